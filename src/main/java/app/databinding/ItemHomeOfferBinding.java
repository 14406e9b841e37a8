/*
 * Binds one offer item. setOffer stores the offer, sets bit 0x1 and requests a rebind, and
 * executeBindings writes the offer's name into the public nameText view. invalidateAll sets bit
 * 0x2, so the first pass writes the name even before an offer is set, sending null in that case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Offer;

/**
 * item_home_offer: one offer, its name.
 */
public class ItemHomeOfferBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.TextView nameText;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private Offer mOffer;
    /**
     * Bits are 0x1 offer and 0x2 full invalidation; the constructor's invalidateAll replaces the
     * all-ones start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root frame and the name text view, located by their binding tags since no
        // id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.nameText = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false to the caller.
        if (8 == variableId) {
            setOffer((Offer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOffer(Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        Offer offer = this.mOffer;
        java.lang.String offerName = null;

        // Mask 0x3 is either bit, so a new offer or a full invalidation rewrites the name; a null
        // offer writes a null name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (offer != null) {
                offerName = offer.getName();
            }
            BindingAdapters.setText(this.nameText, offerName);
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
