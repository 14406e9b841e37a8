/*
 * Shows one sub tag as a checkbox, a title, a duration and a price. setSubTag stores the object
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears those bits and,
 * when either is set, reads every field it needs from the sub tag and writes all four views
 * together. Two texts are built from several values: the duration gets the localized minute word
 * appended, and the price shows the offer price when it is above zero and the normal price
 * otherwise, followed by the currency.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.relaxGate.R;

/**
 * item_provider_sub_tag: one service, offer or package of a provider tag: selected mark, title,
 * duration and price (after the offer, when there is one).
 */
public class ItemProviderSubTagBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.CheckBox mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private ProviderSubTag mSubTag;
    // bit 0: subTag, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemProviderSubTagBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, and 1 to 4 are the checkbox and the three texts
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProviderSubTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only one this layout takes; any other id returns false.
        if (11 == variableId) {
            setSubTag((ProviderSubTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubTag(ProviderSubTag SubTag) {
        this.mSubTag = SubTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderSubTag subTag = this.mSubTag;
        boolean subTagSelected = false;
        java.lang.String subTagTitle = null;
        java.lang.String subTagDuration = null;
        double subTagPrice = 0.0;
        double subTagNewPriceAfterOffer = 0.0;
        java.lang.String subTagCurrency = null;
        java.lang.String subTagDurationText = null;
        java.lang.String subTagPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (subTag != null) {
                subTagSelected = subTag.isSelected();
                subTagTitle = subTag.getTitle();
                subTagDuration = subTag.getDuration();
                subTagPrice = subTag.getPrice();
                subTagNewPriceAfterOffer = subTag.getNewPriceAfterOffer();
                subTagCurrency = subTag.getCurrency();
            }
            // Example: a duration of "30" becomes "30", a space and the text of R.string.minute.
            // That text is looked up through the duration view's resources.
            subTagDurationText = (subTagDuration) + (" ") + (this.mboundView3.getResources().getString(R.string.minute));
            // The offer price is used only when it is strictly above 0.0. Example: a price of
            // 120.0 with an offer of 90.0 gives "90.0", a space and the currency, while an offer
            // of 0.0 gives "120.0" and the currency. Doubles print in Java's default form, so
            // whole amounts keep their ".0".
            subTagPriceText = ((subTagNewPriceAfterOffer) > (0.0) ? (subTagNewPriceAfterOffer) : (subTagPrice)) + (" ") + (subTagCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checkbox only takes the model's value here; nothing in this binding writes a
            // user's tick back to the sub tag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, subTagSelected);
            BindingAdapters.setText(this.mboundView2, subTagTitle);
            BindingAdapters.setText(this.mboundView3, subTagDurationText);
            BindingAdapters.setText(this.mboundView4, subTagPriceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
