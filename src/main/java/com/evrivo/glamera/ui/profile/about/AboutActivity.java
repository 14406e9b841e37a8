/*
 * Shows the about menu and routes each row's click. The three text rows pass a localized title and
 * a fixed key to the HTML viewer, while the contact and feedback rows start their own screens. The
 * view model holds no state, so all the work is in the click listeners set in setupViews.
 */
package com.evrivo.glamera.ui.profile.about;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.relaxGate.R;

import app.databinding.ActivityAboutBinding;
import base.BaseActivity;

/**
 * About menu: the about, terms and privacy texts (fetched by key into the HTML viewer), contact
 * us and app feedback.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public AboutViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(AboutViewModel.class);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.about);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        // Each text row passes its own key, AboutUs, Terms or Privacy, and its title string
        // resource is resolved only when the row is clicked.
        getBinding().aboutUsLayout.setOnClickListener(v -> openText(R.string.about_us, "AboutUs"));
        getBinding().termsLayout.setOnClickListener(v -> openText(R.string.terms_and_conditions, "Terms"));
        getBinding().privacyLayout.setOnClickListener(v -> openText(R.string.privacy_policy, "Privacy"));
        getBinding().contactUsLayout.setOnClickListener(v -> ContactUsActivity.start(this));
        getBinding().appFeedbackLayout.setOnClickListener(v -> AppFeedbackActivity.start(this));
    }

    private void openText(int title, String key) {
        // The title id is turned into text here, so the viewer receives the string in the current
        // locale.
        HTMLViewerActivity.startWithApiKey(this, getString(title), key);
    }
}
