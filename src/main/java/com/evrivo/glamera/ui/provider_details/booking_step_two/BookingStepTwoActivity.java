/*
 * Gathers what the booking still lacks into activity fields: a date, a time, an optional note and,
 * for home services, an address. These are filled by pickers, a note pop-up and the address
 * screen's result. confirm checks the fields in order and, once they pass, builds a request from
 * the booking's sub-tags and the stored client and hands it to the view model. The result either
 * opens the success screen with the new booking's id or goes to the shared error handling. Adding
 * a service broadcasts the booking locally and closes this screen.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.ui.provider_details.booking_step_two.add_note.AddBookingNotePopUp;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.databinding.ActivityBookingStepTwoBinding;
import base.BaseActivity;

/**
 * Booking step two: the date and time, the address for a home service, a note, the total; confirm
 * sends the booking (paid at the visit) and shows the success screen. "Add service" hands the
 * booking back to the provider screen (ACTION_ADD_NEW_SERVICES).
 */
public class BookingStepTwoActivity extends BaseActivity<ActivityBookingStepTwoBinding, BookingStepTwoViewModel> {

    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    private CreateBooking createBooking;
    /**
     * Kept in the wire formats yyyy-MM-dd and HH:mm:ss; each stays null until picked, and confirm
     * treats null as missing.
     */
    private String date;
    private String time;
    private String note;
    /**
     * Set only from the address screen's result.
     */
    private UserAddress address;

    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepTwoActivity.class);
        intent.putExtra("createBooking", Parcels.wrap(createBooking));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_two;
    }

    @Override
    public BookingStepTwoViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepTwoViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getBookingResult().observe(this, this::onBookingResult);
    }

    @Override
    protected void setupViews() {
        createBooking = Parcels.unwrap(getIntent().getParcelableExtra("createBooking"));
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.confirm_booking);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        // Shown as the amount, a space, then the currency; for example, 150 and USD give "150
        // USD".
        getBinding().totalText.setText(createBooking.getAmount() + " " + createBooking.getCurrency());
        // The address row appears only for home services, which is also the only case where
        // confirm requires an address.
        getBinding().addressText.setVisibility(createBooking.isDoneInHome() ? View.VISIBLE : View.GONE);
        getBinding().dateText.setOnClickListener(v -> pickDate());
        getBinding().timeText.setOnClickListener(v -> pickTime());
        // The chosen address comes back through onActivityResult, which accepts only
        // REQUEST_ADDRESS with RESULT_OK.
        getBinding().addressText.setOnClickListener(v -> UserAddressesActivity.start(this, true));
        getBinding().noteText.setOnClickListener(v -> editNote());
        getBinding().addServiceButton.setOnClickListener(v -> addService());
        getBinding().confirmButton.setOnClickListener(v -> confirm());
    }

    private void pickDate() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePicker months start at 0, hence month + 1; picker month 2 and day 5 become
            // "-03-05" after the four-digit year. Locale.US keeps the digits ASCII whatever the
            // device locale is.
            date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            getBinding().dateText.setText(date);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Days before today are disabled but today stays pickable, so a time already past today is
        // not blocked here.
        dialog.getDatePicker().setMinDate(now.getTimeInMillis());
        dialog.show();
    }

    private void pickTime() {
        new TimePickerDialog(this, (picker, hour, minute) -> {
            // Seconds are fixed at 00; 9:05 becomes "09:05:00", and the label shows its first five
            // characters, "09:05".
            time = String.format(Locale.US, "%02d:%02d:00", hour, minute);
            getBinding().timeText.setText(time.substring(0, 5));
        }, 12, 0, true).show();
    }

    private void editNote() {
        AddBookingNotePopUp popUp = new AddBookingNotePopUp();
        popUp.setActivity(this);
        // Passing the current note lets the pop-up start from the last saved text; it is null on
        // first open.
        popUp.setNoteText(note);
        popUp.setListener(text -> {
            // The note lives in the activity, not in the booking, and buildRequest sends it as the
            // request's comment.
            note = text;
            getBinding().noteText.setText(text);
        });
        popUp.show(getSupportFragmentManager(), "addBookingNote");
    }

    private void addService() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBooking", Parcels.wrap(createBooking));
        // The booking is nested in a Bundle under the same key, so the receiver must read the
        // bundle extra first and then the parcelable inside it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_ADD_NEW_SERVICES").putExtra("createBooking", bundle));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, or missing data is ignored, and any earlier address is
        // kept.
        if (requestCode == IntentConstants.REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            // The address is a parcelable nested inside a bundle extra, both under
            // IntentConstants.ADDRESS.
            address = Parcels.unwrap(data.getBundleExtra(IntentConstants.ADDRESS).getParcelable(IntentConstants.ADDRESS));
            getBinding().addressText.setText(address.getStreet() + ", " + address.getBuildingNo());
        }
    }

    /** Date, time and (for a home service) the address must be chosen first. */
    private void confirm() {
        // Only the first missing item is reported, checked in the order date, time, address.
        if (date == null) showMessage(getString(R.string.choose_date));
        else if (time == null) showMessage(getString(R.string.choose_time));
        else if (createBooking.isDoneInHome() && address == null) showMessage(getString(R.string.choose_address));
        else getViewModel().createBooking(buildRequest());
    }

    private CreateBookingRequest buildRequest() {
        List<CreateBookingRequest.BookingService> services = new ArrayList<>();
        List<Integer> packageIds = new ArrayList<>();
        // Packages go in by id alone, while services also carry their offer setting id; for
        // example, [service 4 with offer 9, package 7] gives services [(4, 9)] and packageIds [7].
        for (ProviderSubTag subTag : createBooking.getSubTags()) {
            if (subTag.isPackage()) packageIds.add(subTag.getId());
            else services.add(new CreateBookingRequest.BookingService(subTag.getId(), subTag.getOfferSettingID()));
        }
        CreateBookingRequest request = new CreateBookingRequest();
        // Needs a stored logged-in user, because the client id is read from it without a check.
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        request.setAccountSetupId(createBooking.getProviderID());
        request.setBookingServices(services);
        request.setPackageIds(packageIds);
        request.setDoneInHome(createBooking.isDoneInHome() ? 2 : 0);
        request.setDate(date);
        request.setTime(time);
        request.setComment(note);
        // The address id stays unset when no address was picked, which is the usual case for a
        // booking not done in home.
        if (address != null) request.setClientAddressId(address.getId());
        return request;
    }

    private void onBookingResult(DataSource<BookingDetailsResponse> result) {
        // A success without a body is handled like an error; the success screen's start also
        // finishes this activity.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) SuccessBookingActivity.start(this, result.data.getResult().getId());
        else handleError(result);
    }
}
