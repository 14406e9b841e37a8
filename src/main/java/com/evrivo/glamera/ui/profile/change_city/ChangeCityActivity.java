/*
 * Lists the cities of the country stored in preferences and saves a picked city back into it.
 * setupViews builds the adapter with the stored city as the checked one, sets view state 1 and
 * asks the view model for the cities. onCitiesLoaded fills the list and picks the view state from
 * the result. onCitySelected updates the stored country, broadcasts ACTION_UPDATE_PROFILE_INFO
 * within the app and closes the screen.
 */
package com.evrivo.glamera.ui.profile.change_city;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.ActivityChangeCityBinding;
import base.BaseActivity;

/**
 * Lists the cities of the stored country; picking one stores it with the country and tells the
 * profile (ACTION_UPDATE_PROFILE_INFO).
 */
public class ChangeCityActivity extends BaseActivity<ActivityChangeCityBinding, ChangeCityViewModel>
        implements ChangeCityCallbacks.CityListener {

    @Inject
    AppPreferences appPreferences;

    private ChangeCityAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeCityActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_city;
    }

    @Override
    public ChangeCityViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ChangeCityViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getCitiesResult().observe(this, this::onCitiesLoaded);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.change_city);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        Country country = appPreferences.getCountryInfo();
        // The list starts empty and is filled by updateItems once the cities arrive; the stored
        // city id fixes which row is checked.
        adapter = new ChangeCityAdapter(new ArrayList<>(), country.getCityID(), this);
        getBinding().listLayout.resultsList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listLayout.resultsList.setAdapter(adapter);
        getViewModel().setViewState(1);
        // The country id goes into the request as text, so 3 becomes "3".
        getViewModel().loadCities(String.valueOf(country.getCountryID()));
    }

    private void onCitiesLoaded(DataSource<CitiesResponse> result) {
        // Rows are shown only when the call succeeded and returned at least one city.
        if (result.status == DataSource.Status.SUCCESS && result.data != null && !result.data.getResult().isEmpty()) {
            adapter.updateItems(result.data.getResult());
            getViewModel().setViewState(2);
        } else {
            // Only a failed status reaches handleError. A success with no cities just gets view
            // state 3, as does any failure except NO_INTERNET, which gets 4.
            if (result.status != DataSource.Status.SUCCESS) handleError(result);
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    @Override
    public void onCitySelected(City city) {
        // The country is read again so the update keeps its other fields as they are stored now.
        Country country = appPreferences.getCountryInfo();
        country.setCityID(city.getId());
        // Both area name fields get the city's single name.
        country.setAreaNameEn(city.getName());
        country.setAreaNameAr(city.getName());
        appPreferences.setCountryInfo(country);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_UPDATE_PROFILE_INFO"));
        finish();
    }
}
