/*
 * Abstract binding for one booking row that exposes the row's views as final fields, each set once
 * by the constructor. The row includes a SwipeRevealLayout and a SpinKitView loading indicator.
 * setBooking and setPresenter are left to a generated subclass, which receives the Booking and the
 * BookingAdapter.BookingCallback that fill the two protected variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bookings.BookingAdapter;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Booking;

public abstract class BookingItemBinding extends ViewDataBinding {

    // views
    public final ImageView actionIcon;
    public final ImageView arrowIcon;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    public final ImageView iconView;
    public final ImageView statusIcon;
    public final SpinKitView loadingView;
    public final TextView priceText;
    public final TextView statusText;
    public final SwipeRevealLayout swipeLayout;
    public final TextView titleText;
    public final TextView dateText;
    // variables
    protected Booking booking;
    /**
     * BookingCallback is a type nested in BookingAdapter and is referenced through the outer name.
     */
    protected BookingAdapter.BookingCallback presenter;

    /**
     * The container argument is accepted but not stored. Every other view lands in the field of
     * the same name.
     */
    protected BookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView iconView, ImageView arrowIcon, ImageView statusIcon, ImageView actionIcon, SpinKitView loadingView, LinearLayout contentLayout, SwipeRevealLayout swipeLayout, TextView titleText, TextView dateText, TextView priceText, TextView statusText, TextView detailText) {
        // The local field count tells ViewDataBinding how many observable values the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters arrive in layout order rather than field order, so each one is matched to its
        // field by name.
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.loadingView = loadingView;
        this.priceText = priceText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.detailText = detailText;
    }

    public abstract void setBooking(Booking Booking);

    public abstract void setPresenter(BookingAdapter.BookingCallback Presenter);

}
