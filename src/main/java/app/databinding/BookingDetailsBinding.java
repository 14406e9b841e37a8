/*
 * Holds every view of the booking details screen: the header and status area, seven action
 * layouts, two bottom buttons, the service and package lists, and the included state layout. The
 * views arrive once through the constructor and stay fixed. The booking and the view model are the
 * two inputs. Each is set through an abstract setter that a subclass implements, and each has a
 * protected field to keep it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of the booking details screen: header, image and texts of the booking, seven action
 * layouts, two bottom buttons, the service and package lists and the included state layout.
 */
public abstract class BookingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bookingDetailsFrame;
    @NonNull
    public final RecyclerView bookingPackagesRecyclerView;
    @NonNull
    public final RecyclerView bookingServiceRecyclerView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Binding of the included state layout; its setViewModel takes a BaseViewModel whose view
     * state picks the loading, empty or no-internet view.
     */
    @NonNull
    public final ContentGeneralBinding contentInclude;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final RoundedImageView bookingImage;
    @NonNull
    public final ImageView ivStatus;
    /**
     * The seven action layouts are declared and passed in the order fifth, seventh, third, second,
     * fourth, first, sixth, not in numeric order.
     */
    @NonNull
    public final LinearLayout fifthActionLayout;
    @NonNull
    public final LinearLayout seventhActionLayout;
    @NonNull
    public final LinearLayout thirdActionLayout;
    @NonNull
    public final LinearLayout secondActionLayout;
    @NonNull
    public final LinearLayout fourthActionLayout;
    @NonNull
    public final LinearLayout firstActionLayout;
    @NonNull
    public final LinearLayout sixthActionLayout;
    @NonNull
    public final LinearLayout mainContainer;
    @NonNull
    public final LinearLayout mainLayoutContainer;
    @NonNull
    public final LinearLayout packagesContainer;
    @NonNull
    public final LinearLayout servicesContainer;
    @NonNull
    public final LinearLayout statusFrame;
    /**
     * Declared, like its constructor argument, ahead of firstBottomButton.
     */
    @NonNull
    public final TextView secondBottomButton;
    @NonNull
    public final TextView firstBottomButton;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final TextView bookingIdText;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView linkText;
    /**
     * Both inputs stay null until their setters are called.
     */
    protected Booking mBooking;
    protected BookingDetailsViewModel mViewModel;

    /**
     * Twenty-eight views are passed by position, thirteen of them LinearLayouts and eight
     * TextViews, so a reordered argument still compiles and silently binds the wrong view. Keep
     * the caller's order identical to this one, including the out-of-sequence action layouts and
     * the second-before-first bottom buttons.
     */
    protected BookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bookingDetailsFrame, RecyclerView bookingPackagesRecyclerView, RecyclerView bookingServiceRecyclerView, ConstraintLayout constraintLayout, ContentGeneralBinding contentInclude, ImageView headerIcon, RoundedImageView bookingImage, ImageView ivStatus, LinearLayout fifthActionLayout, LinearLayout seventhActionLayout, LinearLayout thirdActionLayout, LinearLayout secondActionLayout, LinearLayout fourthActionLayout, LinearLayout firstActionLayout, LinearLayout sixthActionLayout, LinearLayout mainContainer, LinearLayout mainLayoutContainer, LinearLayout packagesContainer, LinearLayout servicesContainer, LinearLayout statusFrame, TextView secondBottomButton, TextView firstBottomButton, TextView dateTimeText, TextView bookingIdText, TextView siteNameText, TextView addressText, TextView statusText, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingDetailsFrame = bookingDetailsFrame;
        this.bookingPackagesRecyclerView = bookingPackagesRecyclerView;
        this.bookingServiceRecyclerView = bookingServiceRecyclerView;
        this.constraintLayout = constraintLayout;
        this.contentInclude = contentInclude;
        this.headerIcon = headerIcon;
        this.bookingImage = bookingImage;
        this.ivStatus = ivStatus;
        this.fifthActionLayout = fifthActionLayout;
        this.seventhActionLayout = seventhActionLayout;
        this.thirdActionLayout = thirdActionLayout;
        this.secondActionLayout = secondActionLayout;
        this.fourthActionLayout = fourthActionLayout;
        this.firstActionLayout = firstActionLayout;
        this.sixthActionLayout = sixthActionLayout;
        this.mainContainer = mainContainer;
        this.mainLayoutContainer = mainLayoutContainer;
        this.packagesContainer = packagesContainer;
        this.servicesContainer = servicesContainer;
        this.statusFrame = statusFrame;
        this.secondBottomButton = secondBottomButton;
        this.firstBottomButton = firstBottomButton;
        this.dateTimeText = dateTimeText;
        this.bookingIdText = bookingIdText;
        this.siteNameText = siteNameText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.linkText = linkText;
    }

    /**
     * Abstract; a subclass decides how the booking reaches the views above.
     */
    public abstract void setBooking(Booking booking);

    public abstract void setViewModel(BookingDetailsViewModel viewModel);
}
