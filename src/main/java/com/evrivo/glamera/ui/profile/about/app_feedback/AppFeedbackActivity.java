/*
 * Shows the app feedback screen with its toolbar title and back button; it is opened through
 * start, and its view model comes from the shared view model factory.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import app.databinding.AppFeedbackBinding;
import base.BaseActivity;

/**
 * App feedback screen (the about menu opens it): the toolbar over its view model.
 */
public class AppFeedbackActivity extends BaseActivity<AppFeedbackBinding, AppFeedbackViewModel> {

    @Inject
    AppPreferences appPreferences;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppFeedbackActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_feedback;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public AppFeedbackViewModel getViewModel() {
        // ViewModelProvider returns the same view model instance for this activity on every call,
        // so repeated getViewModel calls do not create new ones.
        return new ViewModelProvider(this, viewModelFactory).get(AppFeedbackViewModel.class);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbar.toolbarTitle.setText(R.string.app_feedback);
        getBinding().toolbar.backButton.setOnClickListener(v -> onBackPressed());
    }
}
