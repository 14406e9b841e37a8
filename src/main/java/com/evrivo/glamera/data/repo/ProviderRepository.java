/*
 * Loads provider data through ProviderServices. Most methods hand a Single to the inherited load
 * with a mapper. getProviderDetailsAndReviews instead runs two requests together with Single.zip
 * and builds its own DataSource. That method subscribes on the io scheduler, observes on the main
 * thread, and registers the subscription in the inherited CompositeDisposable, so disposing that
 * container cancels it.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderMenuRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderDetailsResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A provider's details, reviews, menu (packages, offers, service categories) and services.
 */
public class ProviderRepository extends BaseRepository {
    private AppPreferences appPreferences;
    private ProviderServices providerServices;
    private GeneralServices generalServices;

    public ProviderRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.providerServices = providerServices;
        this.generalServices = generalServices;
    }

    /**
     * Joins the details and the reviews of one provider. The details decide the outcome; reviews
     * that fail to load leave the review parts null.
     */
    public LiveData<DataSource<ProviderBasicInfo>> getProviderDetailsAndReviews(GetProviderDetailsRequest request) {
        // A new LiveData for each call, so each request gets its own stream and nothing is kept on
        // the repository between calls.
        MutableLiveData<DataSource<ProviderBasicInfo>> liveData = new SingleLiveEvent<>();
        // Adding to disposable ties the zipped request to the repository's container. The factory
        // injects that container after construction, so this must not run from the constructor.
        disposable.add(
                Single.zip(providerServices.getProviderDetails(request),
                        providerServices.getProviderReviews(new GetProviderReviewsRequest(request.getId(), request.getClientId())),
                        (ProviderDetailsResponse details, ProviderReviewsResponse reviews) -> {
                            // zip emits only when both calls succeed. A details state of 100 with
                            // a non-null result is then the only path to SUCCESS; for example,
                            // state 100 with a null result gives API_FAIL carrying the details
                            // message.
                            if (details.getState() != 100 || details.getResult() == null)
                                return new DataSource<ProviderBasicInfo>(DataSource.Status.API_FAIL, null, details.getMessage());
                            // The reviews state is tested on its own, so a details success paired
                            // with a reviews state other than 100 still yields SUCCESS.
                            boolean hasReviews = reviews.getState() == 100;
                            // The message always comes from the details response, even when the
                            // review parts are filled.
                            return new DataSource<>(DataSource.Status.SUCCESS, new ProviderBasicInfo(details.getResult(),
                                    hasReviews ? reviews.getClientComments() : null,
                                    hasReviews ? reviews.getRankingSummary() : null), details.getMessage());
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                liveData::postValue,
                                error -> liveData.postValue(error instanceof UnknownHostException ?
                                        new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                        new DataSource<>(DataSource.Status.ERROR, null, error.getMessage()))
                        )
        );
        // Returned before the request completes; observers receive the outcome later through
        // postValue. An UnknownHostException becomes NO_INTERNET; any other error becomes ERROR
        // with its message.
        return liveData;
    }

    /**
     * Packages, offers and service categories of a provider for one location (0 salon, 2 home).
     */
    public LiveData<DataSource<ProviderData>> getProviderOffersAndPackages(int providerId, int companyId, int location, int clientId) {
        // The mapper unwraps the response and passes only getResult() on, so the LiveData carries
        // ProviderData rather than the response, with no null check.
        return load(providerServices.getProviderMenu(new GetProviderMenuRequest(providerId, companyId, location, clientId)),
                result -> result.getResult());
    }

    public LiveData<DataSource<ServiceDetailsResponse>> getServiceDetails(GetServiceDetailsRequest request) {
        // Yields null rather than the response when getResult() is null.
        return load(providerServices.getServiceDetails(request), result -> result.getResult() != null ? result : null);
    }

    /**
     * Every offer of the home offers list (type 3), unpaged.
     */
    public LiveData<DataSource<OffersResponse>> getOffers() {
        GetOffersRequest request = new GetOffersRequest(false, 0);
        // The type is set after construction because the constructor takes only the two values
        // above.
        request.setOfferType(3);
        return load(providerServices.getOffers(request), result -> result.getResult() != null ? result : null);
    }

    public LiveData<DataSource<ProviderReviewsResponse>> getProviderReviews(GetProviderReviewsRequest request) {
        // Passes the whole response through without a null check, unlike getServiceDetails.
        return load(providerServices.getProviderReviews(request), result -> result);
    }
}
