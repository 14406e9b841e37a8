/*
 * Binds one provider package to a swipeable row, putting its name, price, booking minutes and
 * description into four text views. Three setters store a package, a booking selection and a
 * selected index in fields inherited from ProviderPackageBinding; each sets its own dirty bit and
 * requests a rebind. executeBindings reacts only to the package bit or the invalidate-all bit. The
 * selection and index are stored but change no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.ui.booking.booking_details.BookingPackagesAdapter;
import com.evrivo.glamera.data.model.api.ProviderPackage;

import com.evrivo.relaxGate.R;

/**
 * item_booking_details_package: one package of a booking: name, price, duration and
 * description.
 */
public class ItemBookingDetailsPackageBinding extends ProviderPackageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views with these ids land in slots 5 to 7. Slots 1 to 4 are the tagged text views
        // and slot 0 is the root, 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_image, 5);
        sViewsWithIds.put(R.id.package_layout, 6);
        sViewsWithIds.put(R.id.swipe_layout, 7);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemBookingDetailsPackageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBookingDetailsPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageName.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setProviderPackage((ProviderPackage) variable);
        }
        else if (9 == variableId) {
            setBookingSelection((BookingPackagesAdapter.BookingSelection) variable);
        }
        else if (5 == variableId) {
            // The value is cast to Integer, so a boxed int or null is accepted; any other type
            // throws ClassCastException here.
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProviderPackage(ProviderPackage ProviderPackage) {
        this.providerPackage = ProviderPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setBookingSelection(BookingPackagesAdapter.BookingSelection BookingSelection) {
        this.bookingSelection = BookingSelection;
        synchronized(this) {
            // The bits are 0x1 for the package, 0x2 for the selection, 0x4 for the selected index
            // and 0x8 for everything. executeBindings tests only 0x1 and 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setSelectedIndex(Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
        // Read once into a local, so all four getters use the same package reference.
        ProviderPackage providerPackage = this.providerPackage;
        java.lang.String providerPackageName = null;
        java.lang.String providerPackagePrice = null;
        java.lang.String providerPackageBookingMinutes = null;
        java.lang.String providerPackageDescription = null;

        // 0x9 means the package bit or the all bit. For example, setSelectedIndex alone leaves
        // dirtyFlags at 0x4, and 0x4 & 0x9 is 0, so the pass clears the flag and changes no text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (providerPackage != null) {
                providerPackageName = providerPackage.getName();
                // The price is shown as String.valueOf of the exact salon price with no currency,
                // unlike the service row.
                providerPackagePrice = String.valueOf(providerPackage.getExactSalonPrice());
                // Booking minutes come back as a string and are shown as returned.
                providerPackageBookingMinutes = providerPackage.getBookingMinutes();
                providerPackageDescription = providerPackage.getDescription();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.packageName, providerPackageName);
            BindingAdapters.setText(this.priceText, providerPackagePrice);
            BindingAdapters.setText(this.durationText, providerPackageBookingMinutes);
            BindingAdapters.setText(this.descriptionText, providerPackageDescription);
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
            // Replaces any pending bits with 0x8, which alone satisfies both 0x9 tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
