/*
 * Binds one favourite service row. setService stores the service, marks bit 0x1 and requests a
 * rebind. executeBindings then loads the service image, writes its name, and builds a price text
 * from the salon price after offer and the currency name. invalidateAll sets bit 0x2, so the first
 * pass writes all three views. The dirty bits are copied and cleared under the lock, so a
 * setService call during a pass is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.utils.ImageLoader;

/**
 * item_favourite_service: one favourite service, its image, name and salon price.
 */
public class ItemFavouriteServiceBinding extends ViewDataBinding {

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
    private Service mService;
    // bit 0: service, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemFavouriteServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout, the image view and two text views, found by their binding
        // tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFavouriteServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (8 == variableId) {
            // Only id 8 is accepted; any other id returns false to the caller.
            setService((Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setService(Service Service) {
        this.mService = Service;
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
        Service service = this.mService;
        java.lang.String serviceImage = null;
        java.lang.String serviceName = null;
        // Starts at 0.0, so the price text has a number to print even when no service is set.
        double serviceExactSalonPriceAfterOffer = 0.0;
        java.lang.String serviceCurrencyName = null;
        java.lang.String servicePriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (service != null) {
                serviceImage = service.getImage();
                serviceName = service.getName();
                serviceExactSalonPriceAfterOffer = service.getExactSalonPriceAfterOffer();
                serviceCurrencyName = service.getCurrencyName();
            }
            // Built outside the null check, so every dirty pass computes it. Example: price 12.5
            // with currency "EUR" gives "12.5 EUR", and a whole price of 20 prints as "20.0 EUR".
            // A null service gives "0.0 null", since Java string concatenation prints a null
            // reference as "null".
            servicePriceText = (serviceExactSalonPriceAfterOffer) + (" ") + (serviceCurrencyName);
        }
        // Mask 0x3 is either bit, so a new service or a full invalidation rewrites the image, name
        // and price together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.mboundView1, serviceImage, null);
            BindingAdapters.setText(this.mboundView2, serviceName);
            BindingAdapters.setText(this.mboundView3, servicePriceText);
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
