/*
 * Shows one booking and routes the user from it. setupViews reads the booking id and notification
 * flag from the intent, registers a local-broadcast receiver and starts the first load. The view
 * model's booking result fills the binding and switches the view state. Its action events open
 * other screens once a booking is held. Each load sets view state 1 first, then 2 on success, 4
 * when offline and 3 on other failures. The receiver registered in setupViews is unregistered in
 * onDestroy.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import app.databinding.BookingDetailsBinding;
import base.BaseActivity;

/**
 * One booking's details. The actions: the header icon goes back, the link opens the provider,
 * the first three actions cancel, rate and report the booking. Opened from a notification, back
 * goes to the home shell. Reloads when a booking changes (ACTION_REFRESH_BOOKINGS).
 */
public class BookingDetailsActivity extends BaseActivity<BookingDetailsBinding, BookingDetailsViewModel> {

    @Inject
    AppPreferences appPreferences;

    /**
     * Defaults to 0 when the intent lacks the extra, and the load then asks for booking 0.
     */
    private int bookingId;
    private boolean fromNotification;
    /**
     * Null until the first successful load, which is why onAction checks it. A later failed load
     * leaves the previous booking in place, because the error branch does not clear it.
     */
    private Booking booking;

    /**
     * Ignores the intent's content; any matching broadcast triggers a full reload with the same
     * bookingId.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadBooking();
        }
    };

    /**
     * The two extras written here are the ones setupViews reads back. The notification flag uses a
     * literal key, so both places must change together.
     */
    public static Intent createIntent(Context context, int bookingId, boolean fromNotification) {
        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra(IntentConstants.BOOKING_ID, bookingId);
        intent.putExtra("fromNotification", fromNotification);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_details;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public BookingDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same instance from this activity's store on each call, so
        // repeated getViewModel() calls share one view model and its LiveData.
        return new ViewModelProvider(this, viewModelFactory).get(BookingDetailsViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The included content layout has its own binding, so it gets the view model set here on
        // its own.
        getBinding().contentInclude.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getBookingResult().observe(this, this::onBookingLoaded);
        getViewModel().getActionEvent().observe(this, this::onAction);
    }

    @Override
    protected void setupViews() {
        bookingId = getIntent().getIntExtra(IntentConstants.BOOKING_ID, 0);
        fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        // Paired with the unregister in onDestroy; leaving it registered would keep this activity
        // referenced by the manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
        loadBooking();
    }

    private void loadBooking() {
        getViewModel().setViewState(1);
        getViewModel().loadBooking(bookingId);
    }

    private void onBookingLoaded(DataSource<BookingDetailsResponse> result) {
        // SUCCESS alone is not enough: a SUCCESS with null data takes the error branch as well.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            booking = result.data.getResult();
            getBinding().setBooking(booking);
            getViewModel().setViewState(2);
        } else {
            handleError(result);
            // For example, NO_INTERNET shows state 4, while API_FAIL or ERROR shows state 3.
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void onAction(int action) {
        // Checked before the null test, so back works even while the booking is still loading or
        // after a failed load.
        if (action == BookingDetailsViewModel.ACTION_HEADER) {
            onBackPressed();
        } else if (booking == null) {
            return;
        } else if (action == BookingDetailsViewModel.ACTION_LINK) {
            // Opens the provider by the booking's account setup id; the remaining arguments are
            // fixed at 0, false and 0.
            ProviderDetailsActivity.startProviderDetails(this, booking.getAccountSetupId(), 0, false, 0);
        } else if (action == 1) {
            CancelBookingActivity.start(this, booking.getId());
        } else if (action == 2) {
            // Rating needs the display fields as well as the ids, all taken from the loaded
            // booking.
            RateBookingActivity.start(this, booking.getImagePath(), booking.getDateFormatted(), booking.getTimeFormatted(),
                    booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
        } else if (action == 3) {
            ReportBookingActivity.start(this, booking.getId());
        }
    }

    @Override
    public void onBackPressed() {
        // From a notification, back starts the home screen instead of running the default back
        // handling.
        if (fromNotification) HomeActivity.startHome(this);
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
