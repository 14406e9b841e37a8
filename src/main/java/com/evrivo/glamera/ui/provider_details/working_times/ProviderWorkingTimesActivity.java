/*
 * Shows a provider's working times screen with a titled toolbar and a back button; its view model
 * comes from the activity's factory.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.relaxGate.R;

import app.databinding.ActivityProviderWorkingTimesBinding;
import base.BaseActivity;
import working_times.ProviderWorkingTimesViewModel;

/**
 * A provider's working times screen (only the DI map names it; nothing starts it).
 */
public class ProviderWorkingTimesActivity extends BaseActivity<ActivityProviderWorkingTimesBinding, ProviderWorkingTimesViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_working_times;
    }

    @Override
    public ProviderWorkingTimesViewModel getViewModel() {
        // ViewModelProvider returns the same instance on each call for this activity, so repeated
        // calls do not create new view models.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderWorkingTimesViewModel.class);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.working_hours);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
    }
}
