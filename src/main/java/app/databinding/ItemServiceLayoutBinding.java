/*
 * Binds one invoice service to two public text views, its name and its price. setService, or
 * setVariable with id 8, stores the service and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock and, if either is set, writes both
 * texts from the current service. When no service is set, both texts are null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

/**
 * item_service_layout: one service of an invoice, its name and price.
 */
public class ItemServiceLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.TextView nameText;
    /**
     * Public, so callers can reach the name and price views directly as well as through the bound
     * values.
     */
    public final android.widget.TextView priceText;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private InvoiceOneResponse.Service mService;
    private long mDirtyFlags = -1L;

    public ItemServiceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the name text and 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemServiceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.priceText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setService((InvoiceOneResponse.Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setService(InvoiceOneResponse.Service Service) {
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
        InvoiceOneResponse.Service service = this.mService;
        java.lang.String serviceName = null;
        java.lang.String servicePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (service != null) {
                serviceName = service.getName();
                // String.valueOf turns whatever getPrice returns into text with no formatting. For
                // a double 25.5 that is "25.5"; for an int 25 it is "25".
                servicePrice = String.valueOf(service.getPrice());
            }
        }
        // The same 0x3 mask as the read above: the service bit or the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
