/*
 * Loads a provider's reviews for the logged-in client and passes them, plus a one-shot
 * rate-booking event, to ProviderReviewsActivity. loadReviews attaches the repository's LiveData
 * as a source of reviewsResult, and every emission from it is reposted to observers. onCleared
 * disposes the repository.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ProviderReviewsViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<ProviderReviewsResponse>> reviewsResult;

    private ProviderRepository repository;
    private AppPreferences preferences;

    private SingleLiveEvent<Void> rateBookingEvent;

    public ProviderReviewsViewModel(ProviderRepository providerRepository, AppPreferences preferences) {
        this.repository = providerRepository;
        this.reviewsResult = new MediatorLiveData<>();
        this.preferences = preferences;
        rateBookingEvent = new SingleLiveEvent<>();
    }

    private void setReviewsResult(DataSource<ProviderReviewsResponse> result) {
        // postValue hands the value to the main thread, so observers receive it after this
        // callback returns, not inside it.
        reviewsResult.postValue(result);
    }

    LiveData<DataSource<ProviderReviewsResponse>> getReviewsResult() {
        return reviewsResult;
    }

    public void onRateBookingClicked() {
        rateBookingEvent.call();
    }

    LiveData<Void> getRateBookingEvent() {
        return rateBookingEvent;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class cleanup runs.
        repository.dispose();
        super.onCleared();
    }

    void loadReviews(int providerId) {
        // Needs a logged-in user, because the client id is read from it. Each call attaches
        // another source, and none is ever removed.
        LiveData<DataSource<ProviderReviewsResponse>> source = repository.getProviderReviews(new GetProviderReviewsRequest(providerId, preferences.getLoggedInUser().getClientId()));
        reviewsResult.addSource(source, this::setReviewsResult);
    }
}
