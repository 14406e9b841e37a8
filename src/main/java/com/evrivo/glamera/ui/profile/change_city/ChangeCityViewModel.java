/*
 * Loads a country's cities through the general repository and republishes the first result on
 * citiesResult. Unlike the other screens' view models it touches no loading flag, and the change
 * city screen sets its view states itself.
 */
package com.evrivo.glamera.ui.profile.change_city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the change city screen: loads the cities of a country.
 */
public class ChangeCityViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;
    private final MediatorLiveData<DataSource<CitiesResponse>> citiesResult = new MediatorLiveData<>();

    @Inject
    public ChangeCityViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
    }

    void loadCities(String countryId) {
        LiveData<DataSource<CitiesResponse>> source = generalRepository.getCities(countryId);
        // Each call forwards one result and then detaches its source.
        citiesResult.addSource(source, result -> {
            citiesResult.removeSource(source);
            citiesResult.setValue(result);
        });
    }

    LiveData<DataSource<CitiesResponse>> getCitiesResult() {
        return citiesResult;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base class clears.
        generalRepository.dispose();
        super.onCleared();
    }
}
