/*
 * Binds one booking to a swipeable list row and sends a tap on the content area to a presenter.
 * setBooking and setPresenter store their value in fields inherited from BookingItemBinding, set a
 * dirty bit and request a rebind. executeBindings then copies the site name, formatted date, price
 * with currency, status description and address into five text views. The click listener is
 * attached only on the full rebind after construction, and onClick reads presenter and booking at
 * tap time, so changing either later needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import bookings.BookingAdapter;
import com.evrivo.glamera.data.model.api.Booking;

import com.evrivo.relaxGate.R;

/**
 * item_booking: one booking in a swipe row: place, date, price, status and address; a click
 * on the row goes to the presenter with the booking.
 */
public class ItemBookingBinding extends BookingItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts the views with these ids in slots 6 to 13. Slots 1 to 5 are the tagged
        // text views and slot 0 is the root, 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.arrow_icon, 8);
        sViewsWithIds.put(R.id.status_icon, 9);
        sViewsWithIds.put(R.id.action_icon, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.swipe_layout, 13);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Listener built from this handler with callback id 1; it is set on contentLayout only
        // when the invalidate-all bit 0x4 is seen.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 9 come from the shared generated id table. Any other id returns false, so the
        // caller knows it was not bound here.
        if (8 == variableId) {
            setBooking((Booking) variable);
        }
        else if (9 == variableId) {
            setPresenter((BookingAdapter.BookingCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBooking(Booking Booking) {
        this.booking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(BookingAdapter.BookingCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 triggers a rebind pass, but no block in executeBindings tests it, because
            // the presenter is read in onClick.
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
        Booking booking = this.booking;
        java.lang.String bookingSiteName = null;
        java.lang.String bookingDateFormatted = null;
        java.lang.String bookingTotalPrice = null;
        java.lang.String bookingStatusDesc = null;
        java.lang.String bookingAddress = null;

        // Bit 0x1 (booking) or 0x4 (all) recomputes the texts. With a null booking every text
        // stays null, and the nulls are still passed to BindingAdapters.setText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (booking != null) {
                bookingSiteName = booking.getSiteName();
                bookingDateFormatted = booking.getDateFormatted();
                // Price and currency name are joined with one space; for example, a total that
                // prints as 120 and the currency name USD give "120 USD".
                bookingTotalPrice = booking.getTotalPrice() + " " + booking.getCurrencyName();
                bookingStatusDesc = booking.getBookingStatusDesc();
                bookingAddress = booking.getAddress();
            }
        }
        // Only the invalidate-all bit attaches the listener, so a later setBooking (0x1) leaves it
        // as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.titleText, bookingSiteName);
            BindingAdapters.setText(this.dateText, bookingDateFormatted);
            BindingAdapters.setText(this.priceText, bookingTotalPrice);
            BindingAdapters.setText(this.statusText, bookingStatusDesc);
            BindingAdapters.setText(this.detailText, bookingAddress);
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
            // The flags are replaced rather than ORed, since 0x4 alone sets off every block in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        BookingAdapter.BookingCallback presenter = this.presenter;
        Booking booking = this.booking;
        // A tap before a presenter is set does nothing. A null booking is passed to the presenter
        // unchanged.
        if (presenter != null) {
            presenter.onBookingClicked(booking);
        }
    }
}
