/*
 * Shows a success screen with both texts hidden, then opens the home screen through a Handler
 * callback posted 200 milliseconds after setupViews. startSuccess finishes the calling activity as
 * it opens this one. Back cancels the pending callback and goes home at once, and onDestroy
 * cancels it so no redirect runs after destruction.
 */
package com.evrivo.glamera.ui.giftcard_checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ImageTextPairBinding;

import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import analytics.AnalyticsTracker;

import success.SuccessBookingViewModel;

public class SuccessBuyCardActivity extends BaseActivity<ImageTextPairBinding, SuccessBookingViewModel> {

    AnalyticsTracker analyticsTracker;

    private Handler handler;
    private Runnable runnable;

    private void goHome() {
        HomeActivity.startHome(this);
    }

    public static void startSuccess(Activity activity) {
        Intent intent = new Intent(activity, SuccessBuyCardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Handler and runnable are kept in fields so onBackPressed and onDestroy can remove exactly
     * this callback.
     */
    private void scheduleHomeRedirect() {
        handler = new Handler();
        runnable = this::goHome;
        handler.postDelayed(runnable, 200);
    }

    @Override
    protected void initialize() {
        super.initialize();

    }

    @Override
    protected void setupViews() {
        getViewDataBinding().secondaryText.setVisibility(View.GONE);
        getViewDataBinding().primaryText.setVisibility(View.GONE);
        scheduleHomeRedirect();

    }

    @Override
    public SuccessBookingViewModel getViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(SuccessBookingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_booking;
    }

    @Override
    public void onBackPressed() {
        // Removing the callback first keeps the home screen from being opened a second time by the
        // delayed redirect.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        goHome();
    }

    @Override
    protected void onDestroy() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
