/*
 * Reports one booking: start stores the booking id, the layout's submit calls onSubmitReport
 * through the ReportBookingHandler set in bindViewModel, and the trimmed reason goes to the view
 * model. Results come back through getReportResult. A success opens the shared success screen with
 * type 3, and other statuses go to handleError.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import app.databinding.ReportBookingBinding;
import base.BaseActivity;

/**
 * Reports a booking with the reason typed, then shows the "booking reported" message.
 */
public class ReportBookingActivity extends BaseActivity<ReportBookingBinding, ReportBookingViewModel>
        implements ReportBookingHandler {

    public static void start(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, ReportBookingActivity.class);
        intent.putExtra(IntentConstants.BOOKING_ID, bookingId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_booking;
    }

    @Override
    public ReportBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ReportBookingViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Set after the base binding, because the layout's submit click reaches onSubmitReport
        // only through this handler.
        getBinding().setReportHandler(this);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getReportResult().observe(this, this::onReportResult);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarInclude.toolbarTitle.setText(R.string.report_booking);
        getBinding().toolbarInclude.backButton.setOnClickListener(v -> onBackPressed());
    }

    /** An empty reason is not sent. */
    @Override
    public void onSubmitReport() {
        String reason = getBinding().reasonInput.getText().toString().trim();
        // A field holding only spaces trims to empty, so it gets an error on the input instead of
        // a request.
        if (reason.isEmpty()) getBinding().reasonInput.setError(getString(R.string.empty_report_reason));
        else getViewModel().reportBooking(getIntent().getIntExtra(IntentConstants.BOOKING_ID, 0), reason);
    }

    private void onReportResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) ShowSuccessMessageActivity.startWithType(this, 3);
        else handleError(result);
    }
}
