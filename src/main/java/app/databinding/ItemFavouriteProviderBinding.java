/*
 * Binds one favourite provider row. setProvider stores the provider, sets bit 0x1 and requests a
 * rebind. executeBindings then loads the provider's main image into the image view and writes its
 * site name and address into the two text views. The constructor's invalidateAll sets the
 * full-invalidation bit, so the first pass fills every view even before a provider is set. Flags
 * are copied and cleared under the lock before any reading, so a setter that runs during a pass
 * leaves its bit for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.utils.ImageLoader;

/**
 * item_favourite_provider: one favourite provider, its image, name and address.
 */
public class ItemFavouriteProviderBinding extends ViewDataBinding {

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
    private final android.widget.TextView mboundView3;
    // variables
    private Provider mProvider;
    // bit 0: provider, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemFavouriteProviderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout, the image view and the two text views; no id map is given,
        // so each is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFavouriteProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false, so the caller knows it was not
        // applied.
        if (8 == variableId) {
            setProvider((Provider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProvider(Provider Provider) {
        this.mProvider = Provider;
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
        Provider provider = this.mProvider;
        java.lang.String providerProviderMainImage = null;
        java.lang.String providerSiteName = null;
        java.lang.String providerAddress = null;

        // Mask 0x3 covers both bits, so either setProvider (0x1) or invalidateAll (0x2) makes this
        // pass read and write all three values together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null provider all three values stay null, and those nulls still reach the
            // image loader and the text adapter.
            if (provider != null) {
                providerProviderMainImage = provider.getProviderMainImage();
                providerSiteName = provider.getSiteName();
                providerAddress = provider.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.mboundView1, providerProviderMainImage, null);
            BindingAdapters.setText(this.mboundView2, providerSiteName);
            BindingAdapters.setText(this.mboundView3, providerAddress);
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
