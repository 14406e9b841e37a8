/*
 * Confirms a booking with fixed texts, then hands off to the home shell with the booking id from
 * the intent. A Handler posts goHome after setup, and back runs it at once. goHome and onDestroy
 * both remove the pending post, so the timer does not repeat the hand-off.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.databinding.ImageTextPairBinding;
import base.BaseActivity;
import success.SuccessBookingViewModel;

/**
 * Shown when a booking is made; after 2 s (or on back) the home shell opens that booking's
 * details.
 */
public class SuccessBookingActivity extends BaseActivity<ImageTextPairBinding, SuccessBookingViewModel> {

    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Kept in a field so that the same reference reaches removeCallbacks; a new method reference
     * each time would not match the posted one.
     */
    private final Handler handler = new Handler();
    private final Runnable goHome = this::goHome;

    /** Finishes the caller, so back never returns to the booking steps. */
    public static void start(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, SuccessBookingActivity.class);
        intent.putExtra(IntentConstants.BOOKING_ID, bookingId);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_booking;
    }

    @Override
    public SuccessBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SuccessBookingViewModel.class);
    }

    @Override
    protected void setupViews() {
        getViewDataBinding().primaryText.setText(R.string.booking_confirmed);
        getViewDataBinding().secondaryText.setText(R.string.hope_see_you_again);
        handler.postDelayed(goHome, 2000);
    }

    private void goHome() {
        // Removing the post first stops the timer from opening home a second time after back
        // already did.
        handler.removeCallbacks(goHome);
        // A missing id extra reads as 0.
        HomeActivity.startHomeAfterBooking(this, getIntent().getIntExtra(IntentConstants.BOOKING_ID, 0));
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending post so it cannot run against a destroyed activity.
        handler.removeCallbacks(goHome);
        super.onDestroy();
    }
}
