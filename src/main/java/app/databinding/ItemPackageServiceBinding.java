/*
 * Binds one package-service row whose name and price TextViews come from the PackageServiceBinding
 * superclass. The service is kept in the inherited packageService field and the currency string in
 * a local field. setPackageService marks 0x1, setCurrency marks 0x2 and invalidateAll marks 0x4.
 * executeBindings rewrites the name when the service changed or a full refresh is pending. It
 * rewrites the price, which depends on both service and currency, when any of the three bits is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.PackageService;

/**
 * item_package_service: one service of a package, its name and its price with the currency.
 */
public class ItemPackageServiceBinding extends PackageServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private String mCurrency;
    private long mDirtyFlags = -1L;

    public ItemPackageServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the name text and 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPackageServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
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
            setPackageService((PackageService) variable);
        }
        else if (4 == variableId) {
            // Id 4 carries the currency; a value that is not a String fails the cast.
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackageService(PackageService PackageService) {
        this.packageService = PackageService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        PackageService packageService = this.packageService;
        String currency = this.mCurrency;
        java.lang.String packageServiceName = null;
        java.lang.String packageServicePrice = null;

        // Mask 0x5 leaves out the currency bit, so setting only a currency does not touch
        // nameText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (packageService != null) {
                packageServiceName = packageService.getName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (packageService != null) {
                // Price and currency are joined by a space; for example, a price of 120 and a
                // currency of EUR give "120 EUR". With a null service the price stays null and the
                // currency is not used.
                packageServicePrice = packageService.getPrice() + " " + currency;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.nameText, packageServiceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.priceText, packageServicePrice);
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
            // Bit 0x4 is in both masks, so a full refresh rewrites both the name and the price.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
