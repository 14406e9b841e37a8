/*
 * Cancels one booking: start puts the booking id into the intent, the submit click hands that id
 * and the trimmed reason to the view model, and the activity observes the view model's result. A
 * success opens the shared success screen with type 1, and any other status goes to the base
 * class's handleError. The view model owns the request and the loading flag, so this class only
 * reads views and reacts to results.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import app.databinding.ActivityCancelBookingBinding;
import base.BaseActivity;

/**
 * Cancels a booking with the reason typed, then shows the "booking cancelled" message.
 */
public class CancelBookingActivity extends BaseActivity<ActivityCancelBookingBinding, CancelBookingViewModel> {

    public static void start(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, CancelBookingActivity.class);
        // The id is read back under this key on submit; an intent without it yields 0.
        intent.putExtra(IntentConstants.BOOKING_ID, bookingId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_booking;
    }

    @Override
    public CancelBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(CancelBookingViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getCancelResult().observe(this, this::onCancelResult);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.cancel_booking);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        // The reason is only trimmed, not checked, so an empty one is passed on as is.
        getBinding().submitButton.setOnClickListener(v -> getViewModel().cancelBooking(
                getIntent().getIntExtra(IntentConstants.BOOKING_ID, 0), getBinding().reasonInput.getText().toString().trim()));
    }

    private void onCancelResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) ShowSuccessMessageActivity.startWithType(this, 1);
        else handleError(result);
    }
}
