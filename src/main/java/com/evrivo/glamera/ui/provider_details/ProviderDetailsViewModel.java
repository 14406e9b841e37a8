/*
 * Backs the provider details screen. Its loaders fetch provider details, offers and packages and
 * ads, perform ad actions, and save or delete the provider as a favourite. Each loader adds a
 * repository LiveData as a source of its own MediatorLiveData and reposts whatever arrives, and
 * the getters expose these as plain LiveData. The request methods fire SingleLiveEvent objects
 * that the screen observes for booking, working hours, reviews, the map and tab switches.
 * detailsRequest is shared state: loadProviderDetails stores the provider and company ids in it,
 * and addFavourite and deleteProvider read the id back, so details must be loaded first.
 */
package com.evrivo.glamera.ui.provider_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ProviderDetailsViewModel extends BaseViewModel {

    private AppPreferences preferences;
    private ProviderRepository providerRepository;
    private FavouriteRepository favouriteRepository;
    private GetProviderDetailsRequest detailsRequest;
    private MediatorLiveData<DataSource<ProviderBasicInfo>> basicInfoData;
    private MediatorLiveData<DataSource<ProviderData>> providerData;
    private MediatorLiveData<DataSource<Integer>> favouriteResultData;
    private MediatorLiveData<DataSource<Integer>> deleteResultData;
    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<GetAdsResponse>> adsData;
    private MediatorLiveData<DataSource<BaseResponse>> adActionData;
    /**
     * These are stored as SingleLiveEvent but returned as LiveData<Void>, whose setValue is not
     * public, so only the request methods here can fire them.
     */
    private SingleLiveEvent<Void> bookEvent;
    private SingleLiveEvent<Void> workingHoursEvent;
    private SingleLiveEvent<Void> reviewEvent;
    private SingleLiveEvent<Void> homeTabEvent;
    private SingleLiveEvent<Void> salonTabEvent;
    private SingleLiveEvent<Void> mapEvent;

    public ProviderDetailsViewModel(AppPreferences preferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository, GeneralRepository generalRepository) {
        this.preferences = preferences;
        this.providerRepository = providerRepository;
        // Needs a logged-in user in preferences at construction time. That user's client id is
        // fixed into detailsRequest for every details call.
        this.detailsRequest = new GetProviderDetailsRequest(this.preferences.getLoggedInUser().getClientId());
        this.basicInfoData = new MediatorLiveData<>();
        this.providerData = new MediatorLiveData<>();
        this.favouriteRepository = favouriteRepository;
        this.favouriteResultData = new MediatorLiveData<>();
        this.deleteResultData = new MediatorLiveData<>();
        this.generalRepository = generalRepository;
        this.adsData = new MediatorLiveData<>();
        this.adActionData = new MediatorLiveData<>();
        this.bookEvent = new SingleLiveEvent<>();
        this.workingHoursEvent = new SingleLiveEvent<>();
        this.reviewEvent = new SingleLiveEvent<>();
        this.homeTabEvent = new SingleLiveEvent<>();
        this.salonTabEvent = new SingleLiveEvent<>();
        this.mapEvent = new SingleLiveEvent<>();
    }


    //region Helper Methods
    private void postAdAction(DataSource result) {
        adActionData.postValue(result);
    }

    /**
     * getLoading().setValue must run on the main thread, and MediatorLiveData calls these source
     * callbacks there. Loading is a single boolean, so when, for example, addFavourite and loadAds
     * are pending together, the first result to arrive turns it off.
     */
    private void onFavouriteSaved(DataSource result) {
        getLoading().setValue(false);
        this.favouriteResultData.postValue(result);
    }

    private void onAdsLoaded(DataSource ads) {
        getLoading().setValue(false);
        adsData.postValue(ads);
    }

    private void onOffersLoaded(DataSource offers) {
        getLoading().setValue(false);
        providerData.postValue(offers);
    }

    /**
     * Unlike the other result handlers, this one never clears the loading flag, and
     * loadProviderDetails never sets it.
     */
    private void onDetailsLoaded(DataSource data) {
        basicInfoData.postValue(data);
    }

    private void onProviderDeleted(DataSource result) {
        getLoading().setValue(false);
        deleteResultData.postValue(result);
    }

    /**
     * Leaves the loading flag alone, and each call adds another source to adActionData.
     */
    void performAdAction(int adId) {
        LiveData<DataSource<BaseResponse>> result = generalRepository.actionOnAd(adId);
        adActionData.addSource(result, this::postAdAction);
    }

    void addFavourite() {
        getLoading().setValue(true);
        // The provider id is read from detailsRequest, so it is the id from the latest
        // loadProviderDetails, or the request's starting value if none has run yet.
        LiveData<DataSource<Integer>> result = this.favouriteRepository.saveProvider(detailsRequest.getId(), detailsRequest.getId());
        favouriteResultData.addSource(result, this::onFavouriteSaved);
    }

    LiveData<Void> getSalonTabEvent() {
        return salonTabEvent;
    }

    void loadAds() {
        getLoading().setValue(true);
        LiveData<DataSource<GetAdsResponse>> ads = generalRepository.getAds(1, null);
        adsData.addSource(ads, this::onAdsLoaded);
    }

    void loadOffersAndPackages(int providerId, int companyId, int serviceLocation) {
        getLoading().setValue(true);
        // Reads the client id fresh from preferences, whereas detailsRequest keeps the one
        // captured at construction.
        LiveData<DataSource<ProviderData>> result = providerRepository.getProviderOffersAndPackages(providerId, companyId, serviceLocation, this.preferences.getLoggedInUser().getClientId());
        providerData.addSource(result, this::onOffersLoaded);
    }

    void loadProviderDetails(int providerId, int companyId) {
        // Overwrites the ids that addFavourite and deleteProvider read later.
        detailsRequest.setId(providerId);
        detailsRequest.setCompanyId(companyId);
        LiveData<DataSource<ProviderBasicInfo>> result = this.providerRepository.getProviderDetailsAndReviews(this.detailsRequest);
        basicInfoData.addSource(result, this::onDetailsLoaded);
    }

    public void requestSalonTab() {
        salonTabEvent.call();
    }

    LiveData<DataSource<Integer>> getDeleteResult() {
        return deleteResultData;
    }
    //endregion


    //region User Events
    LiveData<DataSource<GetAdsResponse>> getAds() {
        return adsData;
    }

    LiveData<DataSource<ProviderData>> getOffersAndPackages() {
        return providerData;
    }

    LiveData<DataSource<ProviderBasicInfo>> getProviderDetails() {
        return basicInfoData;
    }

    public void requestHomeTab() {
        homeTabEvent.call();
    }

    public void requestBook() {
        bookEvent.call();
    }

    public void requestWorkingHours() {
        workingHoursEvent.call();
    }

    public void requestMap() {
        mapEvent.call();
    }

    public void requestReview() {
        reviewEvent.call();
    }

    LiveData<DataSource<Integer>> getFavouriteResult() {
        return favouriteResultData;
    }

    LiveData<Void> getBookEvent() {
        return bookEvent;
    }

    LiveData<Void> getWorkingHoursEvent() {
        return workingHoursEvent;
    }

    LiveData<Void> getMapEvent() {
        return mapEvent;
    }

    void deleteProvider() {
        getLoading().setValue(true);
        // Takes the id from the same place as addFavourite; onProviderDeleted clears the loading
        // flag.
        LiveData<DataSource<Integer>> result = favouriteRepository.deleteProvider(detailsRequest.getId(), detailsRequest.getId());
        deleteResultData.addSource(result, this::onProviderDeleted);
    }

    LiveData<Void> getHomeTabEvent() {
        return homeTabEvent;
    }
    //endregion

    LiveData<Void> getReviewEvent() {
        return reviewEvent;
    }

    //region Base Methods
    @Override
    protected void onCleared() {
        // Disposes each repository before the base class is cleared.
        this.providerRepository.dispose();
        this.favouriteRepository.dispose();
        this.generalRepository.dispose();
        super.onCleared();
    }
    //endregion
}
