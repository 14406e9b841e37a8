/*
 * Loads the home screen by sending seven independent remote requests in parallel and folding their
 * answers into one HomeData. Each private getter sends one request on its own new thread and maps
 * the reply to a HomeData that fills only its own section, using an empty list when the reply is
 * rejected. getHomeData merges these Singles and applies each partial result to a shared aggregate
 * on the main thread as it arrives. It then posts SUCCESS with the aggregate once all seven have
 * finished, or NO_INTERNET or ERROR if the merged stream fails.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetBuisnessRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Dependencies come through the constructor; the disposable container that getHomeData uses comes
 * from BaseRepository and is set by HomeRepository_Factory right after construction.
 */
public class HomeRepository extends BaseRepository {


    private AppPreferences appPreferences;
    private ProviderServices providerServices;
    private GeneralServices generalServices;
    private SearchServices searchServices;

    public HomeRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices, SearchServices searchServices) {
        this.appPreferences = appPreferences;
        this.searchServices = searchServices;
        this.providerServices = providerServices;
        this.generalServices = generalServices;
    }


    /**
     * API Calls
     */

    private Single<HomeData> getAbout() {
        // All seven getters share one rule: a reply counts only when its state equals 100 and its
        // payload is non-null. Any other reply still emits a HomeData instead of failing, so a
        // rejected section does not abort the merge; only a thrown error, such as a network
        // failure, does.
        return generalServices.getAbout(new GetAboutRequest("Covid19"))
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    HomeData data = new HomeData();
                    if (response.getState() ==100  && response.getResult() != null) {
                        data.setAboutApp(response.getResult());
                    }else {
                        data.setAds(new ArrayList<>());
                    }
                    return data;
                });
    }

    private Single<HomeData> getAdSlider() {
        return generalServices.getAdSlider(new BaseRequest())
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    HomeData data = new HomeData();
                    if (response.getState() ==100  && response.getResult() != null) {
                        data.setAds(response.getResult());
                    }else {
                        data.setAds(new ArrayList<>());
                    }
                    return data;
                });
    }

    private Single<HomeData> getBranches() {
        GetBranchRequest request = new GetBranchRequest();
        // Requests one page of 4 branches with paging enabled, rather than the full branch list.
        request.setPageSize(4);
        request.setPagingEnabled(true);
        return generalServices.getBranches(request)
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    HomeData data = new HomeData();
                    if (response.getState() ==100  && response.getResult() != null) {
                        data.setBranches(response.getResult());
                    }else {
                        data.setBranches(new ArrayList<>());
                    }
                    return data;
                });
    }

    private Single<HomeData> getBusinessTypes() {
        GetBuisnessRequest request = new GetBuisnessRequest();
        request.setMasterCodeId(13);
        return generalServices.getBusinessTypes(request)
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    HomeData data = new HomeData();
                    if (response.getState() ==100  && response.getResult() != null) {
                        data.setBusinessTypes(response.getResult());
                    }else {
                        data.setBusinessTypes(new ArrayList<>());
                    }
                    return data;
                });
    }

    private Single<HomeData> getOffers() {
        GetOffersRequest request = new GetOffersRequest(true, 5);
        request.setOfferType(3);
        return providerServices.getOffers(request)
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    HomeData data = new HomeData();
                    if (response.getState() ==100  && response.getResult() != null) {
                        // Offers are read from the nested basic offer list of the result, so a
                        // result whose list is empty leaves the aggregate's pre-filled empty list
                        // in place.
                        data.setOffers(response.getResult().getBasicOfferList());
                    }else {
                        data.setOffers(new ArrayList<>());
                    }
                    return data;
                });
    }


    private Single<HomeData> getMostSelling() {
        GetServicesRequest request = new GetServicesRequest();
        request.setSortBy(7);
        request.setPagingEnabled(true);
        return searchServices.getServices(request)
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    HomeData data = new HomeData();
                    // This endpoint carries its list in getServices rather than getResult, so the
                    // null check here differs from the other getters.
                    if (response.getState() ==100  && response.getServices() != null) {
                        data.setMostSellingServices(response.getServices());
                    }else {
                        data.setMostSellingServices(new ArrayList<>());
                    }
                    return data;
                });
    }

    private Single<HomeData> getGiftCard() {
        return generalServices.getGiftCards(5, 1)
                        .subscribeOn(Schedulers.newThread())
                        .map(response -> {
                            HomeData data = new HomeData();
                            if (response.getState() ==100  && response.getResult() != null) {
                                data.setGiftCards(response.getResult());
                            }else {
                                data.setGiftCards(new ArrayList<>());
                            }
                            return data;
                        });
    }
    /**
     * Combine Api calls together
     */
    public LiveData<DataSource<HomeData>> getHomeData() {
        // A new LiveData and a new aggregate are created on every call, so each call sends all
        // seven requests again and earlier callers keep their own result.
        final MutableLiveData<DataSource<HomeData>> liveData = new SingleLiveEvent<>();
         // Pre-filling every list section means a SUCCESS value never carries a null list, even
         // when a section was rejected; aboutApp is not pre-filled and stays null if its request
         // was rejected.
         HomeData data = new HomeData();
        data.setBusinessTypes(new ArrayList<>());
        data.setOffers(new ArrayList<>());
        data.setBranches(new ArrayList<>());
        data.setMostSellingServices(new ArrayList<>());
        data.setAds(new ArrayList<>());
        data.setGiftCards(new ArrayList<>());

        // Single.merge subscribes to all seven sources and emits their results in arrival order,
        // not list order. Each source already subscribes on its own new thread, so the io
        // scheduler only affects where the merge is subscribed. observeOn keeps every callback,
        // and so every change to data, on the main thread.
        disposable.add(Single.merge(Arrays.asList(getBusinessTypes(), getOffers(), getBranches(), getMostSelling(),
                    getAdSlider(), getAbout(), getGiftCard()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext((HomeData homeData) -> {
                        // A partial result replaces a section only when it brings a non-empty
                        // list, so arrival order does not matter. For example, a branches reply
                        // with 4 branches replaces only the branch list, and the other six
                        // sections keep their values.
                        if (homeData.getBusinessTypes() != null && !homeData.getBusinessTypes().isEmpty()) {
                            data.setBusinessTypes(homeData.getBusinessTypes());
                        }
                        if (homeData.getGiftCards() != null && !homeData.getGiftCards().isEmpty()) {
                            data.setGiftCards(homeData.getGiftCards());
                        }
                        if (homeData.getOffers() != null && !homeData.getOffers().isEmpty()) {
                            data.setOffers(homeData.getOffers());
                        }
                        if (homeData.getBranches() != null && !homeData.getBranches().isEmpty()) {
                            data.setBranches(homeData.getBranches());
                        }
                        // aboutApp has no emptiness check: any non-null value is taken as is.
                        if (homeData.getAboutApp() != null) {
                            data.setAboutApp(homeData.getAboutApp());
                        }
                        if (homeData.getMostSellingServices() != null && !homeData.getMostSellingServices().isEmpty()) {
                            data.setMostSellingServices(homeData.getMostSellingServices());
                        }
                        if (homeData.getAds() != null && !homeData.getAds().isEmpty()) {
                            data.setAds(homeData.getAds());
                        }
                    })
                    .doOnError((Throwable t) -> {
                        // Any error posts a failure status with null data and no partial sections.
                        // A host-lookup failure maps to NO_INTERNET, also when several requests
                        // fail at once and arrive together. Other errors map to ERROR
                        // with the throwable's message, which may be null. postValue is used
                        // throughout because these callbacks may run off the main thread.
                        if (isHostLookupFailure(t)) {
                            liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                        } else {
                            liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, t.getMessage()));
                        }
                    })
                    .doOnComplete(() -> liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, data, "")))
                    .subscribe()

        );

        // Returned at once, before any request completes; the outcome is posted later, either
        // SUCCESS with the aggregate after all seven sources have emitted, or a failure status
        // once the merged stream errors.
        return liveData;
    }
}
