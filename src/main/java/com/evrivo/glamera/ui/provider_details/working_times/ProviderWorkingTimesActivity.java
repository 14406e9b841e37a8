package com.evrivo.glamera.ui.provider_details.working_times;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivityProviderWorkingTimesBinding;
import base.BaseActivity;
import working_times.ProviderWorkingTimesViewModel;

/**
 * A provider's working times, one row per day.
 */
public class ProviderWorkingTimesActivity extends BaseActivity<ActivityProviderWorkingTimesBinding, ProviderWorkingTimesViewModel> {

    @Inject
    AppPreferences appPreferences;

    private final List<WorkingTime> workingTimes = new ArrayList<>();
    private final BoundItemAdapter<WorkingTime> adapter = new BoundItemAdapter<>(workingTimes, R.layout.item_working_time, 8, null);

    public static void start(Activity activity, int providerId) {
        Intent intent = new Intent(activity, ProviderWorkingTimesActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, providerId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_working_times;
    }

    @Override
    public ProviderWorkingTimesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProviderWorkingTimesViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getProviderResult().observe(this, this::onProviderLoaded);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.working_hours);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listLayout.recyclerView.setAdapter(adapter);
        getViewModel().setViewState(1);
        getViewModel().loadProvider(appPreferences.getLoggedInUser().getClientId(), getIntent().getIntExtra(IntentConstants.PROVIDER_ID, 0));
    }

    private void onProviderLoaded(DataSource<ProviderBasicInfo> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null && result.data.getProvider().getWorkingTimes() != null) {
            adapter.updateItems(result.data.getProvider().getWorkingTimes());
            getViewModel().setViewState(workingTimes.isEmpty() ? 3 : 2);
        } else {
            handleError(result);
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }
}
