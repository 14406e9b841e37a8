/*
 * Shows a booking to rate from the values that start packs into the intent, and sends the star
 * rating and comment through its view model. start, setupViews and submit must use the same string
 * keys, since a mismatch gives null text or a 0 id. A zero rating is stopped here with a message;
 * a success opens the shared success screen with type 2, and other statuses go to handleError.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;

import app.databinding.ActivityRateBookingBinding;
import base.BaseActivity;

/**
 * Rates a booking: the provider's image and name and the booking's date, a star rating and a
 * comment; then shows the "booking rated" message.
 */
public class RateBookingActivity extends BaseActivity<ActivityRateBookingBinding, RateBookingViewModel> {

    public static void start(Activity activity, String imagePath, String date, String time, String siteName,
                             int bookingId, int accountSetupId) {
        Intent intent = new Intent(activity, RateBookingActivity.class);
        // These keys are read back by setupViews and submit; a missing string extra comes back
        // null and a missing int comes back 0.
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("date", date);
        intent.putExtra("time", time);
        intent.putExtra("siteName", siteName);
        intent.putExtra("bookingId", bookingId);
        intent.putExtra("accountSetupId", accountSetupId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_booking;
    }

    @Override
    public RateBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(RateBookingViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getRateResult().observe(this, this::onRateResult);
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.rate_booking);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        ImageLoader.loadImage(getBinding().bookingImage, intent.getStringExtra("imagePath"), null);
        getBinding().siteNameText.setText(intent.getStringExtra("siteName"));
        // Joins the date, the localized at string and the time with single spaces, so date Mon and
        // time 10:00 become Mon, a space, the at text, a space, then 10:00; a missing extra
        // appears as the word null.
        getBinding().dateText.setText(intent.getStringExtra("date") + " " + getString(R.string.at) + " " + intent.getStringExtra("time"));
        getBinding().submitButton.setOnClickListener(v -> submit());
    }

    /** A rating of no stars is not sent. */
    private void submit() {
        float rank = getBinding().ratingBar.getRating();
        // An untouched rating bar reads 0, so this blocks a submit with no stars; any non-zero
        // value is sent as the float read.
        if (rank == 0) {
            showMessage(getString(R.string.empty_rate));
            return;
        }
        getViewModel().rateBooking(getIntent().getIntExtra("bookingId", 0), getIntent().getIntExtra("accountSetupId", 0),
                rank, getBinding().commentInput.getText().toString().trim());
    }

    private void onRateResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) ShowSuccessMessageActivity.startWithType(this, 2);
        else handleError(result);
    }
}
