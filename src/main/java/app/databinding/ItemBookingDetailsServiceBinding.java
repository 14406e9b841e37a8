/*
 * Binds one service to a row showing its name and its price with currency. setService and
 * setCallback store into fields inherited from ServiceItemBinding, set bits 0x1 and 0x2 and
 * request a rebind. executeBindings refreshes both texts only for the service bit or the
 * invalidate-all bit 0x4. The callback is stored, but no view in this class uses it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Service;
import services.ServiceCallbacks;

/**
 * item_booking_details_service: one service of a booking, its name and price.
 */
public class ItemBookingDetailsServiceBinding extends ServiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ItemBookingDetailsServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root frame at 0, which is also passed to the base as the
        // container, and the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookingDetailsServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root itself is the container view, so no separate root field is kept.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setService((Service) variable);
        }
        else if (9 == variableId) {
            setCallback((ServiceCallbacks.ServiceCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(Service Service) {
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCallback(ServiceCallbacks.ServiceCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 triggers a rebind pass, but neither 0x5 test includes it, so no view
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        Service service = this.service;
        java.lang.String serviceName = null;
        java.lang.String servicePrice = null;

        // 0x5 means the service bit or the all bit. With a null service both texts stay null.
        // Otherwise price and currency name are joined with one space; for example, a price that
        // prints as 45 and USD give "45 USD".
        if ((dirtyFlags & 0x5L) != 0) {
            if (service != null) {
                serviceName = service.getName();
                servicePrice = service.getExactSalonPrice() + " " + service.getCurrencyName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.nameText, serviceName);
            BindingAdapters.setText(this.priceText, servicePrice);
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
            // The flags are replaced rather than ORed, since 0x4 alone sets off both blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
