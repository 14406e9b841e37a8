/*
 * Supports ServiceDetailsActivity by loading a service's details for the logged-in client and by
 * adding or removing the service as a favourite. Each outcome has its own MediatorLiveData. Each
 * request method attaches a repository LiveData as a source and reposts what it emits. The
 * favourite calls also set the shared loading flag to true before the request and to false on each
 * emission. onSelectService fires a one-shot select event, and onCleared disposes both
 * repositories.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ServiceDetailsViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<ServiceDetailsResponse>> serviceDetailsResult;
    private MediatorLiveData<DataSource<Integer>> addFavouriteResult;
    private MediatorLiveData<DataSource<Integer>> removeFavouriteResult;
    private ProviderRepository providerRepository;
    private FavouriteRepository favouriteRepository;
    private SingleLiveEvent<Void> selectServiceEvent;
    private AppPreferences preferences;

    public ServiceDetailsViewModel(AppPreferences preferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository) {
        this.preferences = preferences;
        this.providerRepository = providerRepository;
        this.serviceDetailsResult = new MediatorLiveData<>();
        this.favouriteRepository = favouriteRepository;
        this.addFavouriteResult = new MediatorLiveData<>();
        this.removeFavouriteResult = new MediatorLiveData<>();
        this.selectServiceEvent = new SingleLiveEvent<>();
    }

    private void postAddFavouriteResult(DataSource<Integer> result) {
        // Loading is cleared on every emission, whether success or failure, before the result is
        // posted.
        getLoading().setValue(false);
        addFavouriteResult.postValue(result);
    }

    private void postServiceDetails(DataSource<ServiceDetailsResponse> result) {
        serviceDetailsResult.postValue(result);
    }

    private void postRemoveFavouriteResult(DataSource<Integer> result) {
        getLoading().setValue(false);
        removeFavouriteResult.postValue(result);
    }

    /* ********************************** Inner Usage ********************************** */
    void addFavourite(int id) {
        // Set before the source is attached, so the flag stays on until the first emission
        // arrives.
        getLoading().setValue(true);
        // The same id is passed as both arguments of saveService.
        LiveData<DataSource<Integer>> source = favouriteRepository.saveService(id, id);
        addFavouriteResult.addSource(source, this::postAddFavouriteResult);
    }

    void loadServiceDetails(int serviceId) {
        // Needs a logged-in user. The request takes the client id first, then the service id.
        GetServiceDetailsRequest request = new GetServiceDetailsRequest(preferences.getLoggedInUser().getClientId(), serviceId);
        LiveData<DataSource<ServiceDetailsResponse>> source = providerRepository.getServiceDetails(request);
        // Each call adds a new source, and earlier sources stay attached.
        serviceDetailsResult.addSource(source, this::postServiceDetails);
    }

    LiveData<DataSource<Integer>> getRemoveFavouriteResult() {
        return removeFavouriteResult;
    }

    LiveData<DataSource<ServiceDetailsResponse>> getServiceDetailsResult() {
        return serviceDetailsResult;
    }

    LiveData<DataSource<Integer>> getAddFavouriteResult() {
        return addFavouriteResult;
    }

    public void onSelectService() {
        // The activity reacts to this event by finishing with a result or by asking the user to
        // sign in.
        selectServiceEvent.call();
    }

    void removeFavourite(int id) {
        getLoading().setValue(true);
        // deleteService also receives the id twice, in the same way as addFavourite.
        LiveData<DataSource<Integer>> source = favouriteRepository.deleteService(id, id);
        removeFavouriteResult.addSource(source, this::postRemoveFavouriteResult);
    }

    LiveData<Void> getSelectServiceEvent() {
        return selectServiceEvent;
    }

    /* ******************************** Lifecycle Methods ******************************** */
    @Override
    protected void onCleared() {
        // Both repositories are disposed before the base class cleanup runs.
        providerRepository.dispose();
        favouriteRepository.dispose();
        super.onCleared();
    }

}
