/*
 * Binds one offer card. setOffer stores the Offer, marks bit 0x1 and requests a rebind.
 * executeBindings then loads the offer's image path into the ImageView through ImageLoader and
 * writes the name into the TextView. The full refresh from invalidateAll, which the constructor
 * calls, does the same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.utils.ImageLoader;

/**
 * item_offer: one offer, its image and name.
 */
public class ItemOfferBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private Offer mOffer;
    // bit 0: offer, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Three views by index: 0 is the root LinearLayout, 1 the image and 2 the name. None has a
        // view id, so all stay private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Only id 8 is handled; any other id returns false.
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
        // Notifies observers with id 8, the same id that setVariable routes to this setter.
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
        java.lang.String offerImagePath = null;
        java.lang.String offerName = null;

        // Either bit triggers the pass. A null offer leaves both path and name null, and both are
        // still passed on to ImageLoader and setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (offer != null) {
                offerImagePath = offer.getImagePath();
                offerName = offer.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.mboundView1, offerImagePath, null);
            BindingAdapters.setText(this.mboundView2, offerName);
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
            // The value is assigned rather than ORed, so a pending 0x1 is replaced by 0x2. Nothing
            // is lost, because the 0x3 mask treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
