/*
 * Binds one provider sub tag to a row with a title and a price text. The binding keeps the sub tag
 * in its own private field, set through setVariable id 11 or setSubTag. executeBindings shows the
 * offer price when it is positive and the plain price otherwise, then appends the currency. All
 * three views are private fields, and no public view field is exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

/**
 * item_booking_service: one booked service or package: title and price (after the offer, when
 * there is one).
 */
public class ItemBookingServiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private ProviderSubTag mSubTag;
    // bit 0: subTag, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemBookingServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookingServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 and 2 are the title and price text views; all three are
        // found by tag, since no ids are mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; a value of another type throws ClassCastException on the cast to
        // ProviderSubTag.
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
        java.lang.String subTagTitle = null;
        double subTagPrice = 0.0;
        double subTagNewPriceAfterOffer = 0.0;
        java.lang.String subTagCurrency = null;
        java.lang.String subTagPriceText = null;

        // 0x3 means the subTag bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subTag != null) {
                subTagTitle = subTag.getTitle();
                subTagPrice = subTag.getPrice();
                subTagNewPriceAfterOffer = subTag.getNewPriceAfterOffer();
                subTagCurrency = subTag.getCurrency();
            }
            // For example, price 200.0 with newPriceAfterOffer 150.0 gives "150.0 USD", while an
            // offer of 0.0 gives "200.0 USD", in Java's default double format. This line runs even
            // when subTag is null, and then builds the text from the 0.0 defaults and a null
            // currency.
            subTagPriceText = ((subTagNewPriceAfterOffer) > (0.0) ? (subTagNewPriceAfterOffer) : (subTagPrice)) + (" ") + (subTagCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.mboundView1, subTagTitle);
            BindingAdapters.setText(this.mboundView2, subTagPriceText);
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
            // Sets only bit 1, replacing the other bits, since bit 1 alone covers every block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
