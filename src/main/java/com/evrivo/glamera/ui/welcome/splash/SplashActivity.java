/*
 * Launcher screen that starts the home screen as soon as its views are set up. This method does
 * not finish the splash activity itself.
 */
package com.evrivo.glamera.ui.welcome.splash;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.databinding.SimpleItemBinding;
import base.BaseActivity;
import splash.SplashViewModel;

/**
 * The launcher: goes straight on to the home shell.
 */
public class SplashActivity extends BaseActivity<SimpleItemBinding, SplashViewModel> {

    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Returns an intent for this screen with no extras or flags, for callers that want to run the
     * app from its launcher screen again.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
    }

    @Override
    protected void setupViews() {
        // This runs during setup, so nothing else from the splash screen is shown before home
        // starts.
        HomeActivity.startHome(this);
    }
}
