/*
 * Wraps remote general-service calls in RxJava chains and hands each outcome to the UI as a
 * DataSource on a new SingleLiveEvent per call. Each public method builds or forwards a request to
 * GeneralServices, subscribes on a background scheduler, and adds the subscription to the
 * disposable inherited from BaseRepository. Most methods map a response state of 100 to SUCCESS
 * and any other state to API_FAIL. A host lookup failure becomes NO_INTERNET, and any other error
 * becomes ERROR. The inherited disposable must be injected before any method runs, since every
 * call adds to it. getCountryInfo runs two private helpers at once and folds their partial results
 * into one CountryInfo.
 */
package com.evrivo.glamera.data.repo;

import android.os.Build;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.CountryDetails;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GiftCardResponse;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Extends BaseRepository for the disposable the methods add to and for isHostLookupFailure. That
 * disposable is not set by this constructor; the factory injects it after construction.
 */
public class GeneralRepository extends BaseRepository {
    /**
     * Remote client that every request in this class goes through.
     */
    private GeneralServices generalServices;
    /**
     * Read only by getAds, to attach the logged-in client id.
     */
    private AppPreferences appPreferences;

    /**
     * Takes only the two collaborators, so an instance built with this constructor alone still
     * needs its inherited disposable injected before any method is called.
     */
    public GeneralRepository(AppPreferences appPreferences, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.generalServices = generalServices;
    }

    /**
     * Success depends on the state code alone, and the plain BaseResponse is passed through. Any
     * other state yields API_FAIL with no data and the server's message.
     */
    public LiveData<DataSource<BaseResponse>> contactUs(ContactUsRequest contactUsRequest) {
        // A new event object is made per call, so a caller must observe the instance this call
        // returns to see its result.
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        // Network work runs on the io scheduler and the callbacks on the main thread. Adding to
        // disposable lets this request be disposed together with the others.
        disposable.add(generalServices.contactUs(contactUsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Example: state 100 posts SUCCESS carrying the full response, while state 101
                    // posts API_FAIL with null data and the response's message.
                    liveData.postValue(response.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    // An unresolved host name is reported as NO_INTERNET with a fixed message.
                    // Every other throwable becomes ERROR with its own message, which may be null.
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Wraps the about type in a request. Unlike contactUs, success also needs a non-null result,
     * so state 100 with a null result is still API_FAIL.
     */
    public LiveData<DataSource<AboutResponse>> getAbout(String aboutType) {
        SingleLiveEvent<DataSource<AboutResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getAbout(new GetAboutRequest(aboutType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 && response.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * businessTypeId may be null and is passed as is. The client id is attached only for a
     * logged-in user, so anonymous requests go out without it.
     */
    public LiveData<DataSource<GetAdsResponse>> getAds(int page, Integer businessTypeId) {
        SingleLiveEvent<DataSource<GetAdsResponse>> liveData = new SingleLiveEvent<>();
        GetAdsRequest getAdsRequest = new GetAdsRequest(page);
        getAdsRequest.setBusinessTypeId(businessTypeId);
        // getLoggedInUser is only read after isLoggedIn returns true.
        if (appPreferences.isLoggedIn())
            getAdsRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        disposable.add(generalServices.getAds(getAdsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 && response.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Sends the coordinates as given, with the fixed first argument 10. Boxed Doubles are
     * accepted, so either coordinate may be null here.
     */
    public LiveData<DataSource<AreasResponse>> getArea(Double latitude, Double longitude) {
        SingleLiveEvent<DataSource<AreasResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getAreas(new GetAreasRequest(10, latitude, longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 && response.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Forwards the caller-built request unchanged. Success needs state 100 and a non-null result.
     */
    public LiveData<DataSource<ProviderAddressResponse>> getBranches(GetBranchRequest getBranchRequest) {
        SingleLiveEvent<DataSource<ProviderAddressResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getBranches(getBranchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 && response.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Same flow as getAbout, for one country id. Compare getCitiesList, which feeds getCountryInfo
     * and turns failures into an empty list instead of API_FAIL.
     */
    public LiveData<DataSource<CitiesResponse>> getCities(String countryId) {
        SingleLiveEvent<DataSource<CitiesResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getCities(new GetCitiesRequest(countryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 && response.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Fetches the country detail codes in one request with paging off. It converts each entry to a
     * Country before posting, so observers get a List<Country> rather than the raw response.
     */
    public LiveData<DataSource<List<Country>>> getCountries() {
        SingleLiveEvent<DataSource<List<Country>>> liveData = new SingleLiveEvent<>();
        CountryDetailsRequest countryDetailsRequest = new CountryDetailsRequest();
        // Fixed request values; this method takes no parameters to vary them.
        countryDetailsRequest.setMasterCodeId("4");
        countryDetailsRequest.setPagingEnabled(false);
        // Subscribes on a new thread with no observeOn, so the mapping below runs off the main
        // thread and results reach observers only through postValue.
        disposable.add(generalServices.getCountryDetails(countryDetailsRequest)
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                    // A null detail list fails this check and posts API_FAIL. An empty list passes
                    // and posts SUCCESS with an empty list.
                    if (response.getState() == 100 && response.getDetailCodes() != null) {

                        List<Country> list = new ArrayList<>();
                        // Streams need API level 24 (N), so older devices take the loop below.
                        // Both branches build the same Country for each entry, in the same order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The entry name fills two Country arguments, between the field two
                            // and field one values, exactly as in the loop.
                            list = response.getDetailCodes().stream().map(item -> new Country(item.getId(), item.getFieldTwoValue(), item.getName(), item.getName(), item.getFieldOneValue())).collect(Collectors.toList());
                        } else {
                            for (CountryDetails countryDetail : response.getDetailCodes()) {
                                Country country = new Country(countryDetail.getId(), countryDetail.getFieldTwoValue(), countryDetail.getName(), countryDetail.getName(), countryDetail.getFieldOneValue());
                                list.add(country);
                            }
                        }

                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, list, response.getMessage()));
                    } else liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Builds a partial result for getCountryInfo that holds only cities. A non-100 state or a null
     * or empty result yields an empty list, so this source never signals API_FAIL. Network errors
     * still surface as Single errors.
     */
    private Single<CountryInfo> getCitiesList(String countryId) {
        return this.generalServices.getCities(new GetCitiesRequest(countryId)).subscribeOn(Schedulers.newThread()).map(response -> {
            CountryInfo countryInfo = new CountryInfo();
            countryInfo.setCities(response.getState() == 100 && response.getResult() != null && !response.getResult().isEmpty() ? response.getResult() : new ArrayList<>());
            return countryInfo;
        });
    }

    /**
     * Builds a partial result that holds only the first detail code for the default country id. It
     * holds null when the state is not 100 or the list is null or empty, and later entries are
     * ignored.
     */
    private Single<CountryInfo> getCountryDetails(String defaultCountryId) {
        return this.generalServices.getCountryDetails(new CountryDetailsRequest(defaultCountryId)).subscribeOn(Schedulers.newThread()).map(response -> {
            CountryInfo countryInfo = new CountryInfo();
            countryInfo.setCountryDetails((response.getState() == 100 && response.getDetailCodes() != null && !response.getDetailCodes().isEmpty()) ? response.getDetailCodes().get(0) : null);
            return countryInfo;
        });
    }

    /**
     * Runs both helpers concurrently and folds their partial CountryInfo objects into finalData.
     * It posts one SUCCESS when both finish, or one failure status if either fails.
     */
    public LiveData<DataSource<CountryInfo>> getCountryInfo(String countryId, String defaultCountryId) {
        SingleLiveEvent<DataSource<CountryInfo>> liveData = new SingleLiveEvent<>();
        // Preset with an empty city list and a blank CountryDetails, so a source that returns
        // nothing still leaves non-null fields in the posted result.
        CountryInfo finalData = new CountryInfo();
        finalData.setCities(new ArrayList<>());
        finalData.setCountryDetails(new CountryDetails());
        // Single.merge emits both results in whatever order they finish. Each helper fills only
        // its own field, so that order does not change the final data.
        disposable.add(Single.merge(getCitiesList(countryId), getCountryDetails(defaultCountryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // Null or empty parts are skipped, so one partial result cannot clear what the
                    // other filled. Example: if cities come back empty and the details hold one
                    // entry, finalData keeps its empty list and takes that entry.
                    if (result.getCities() != null && !result.getCities().isEmpty())
                        finalData.setCities(result.getCities());
                    if (result.getCountryDetails() != null)
                        finalData.setCountryDetails(result.getCountryDetails());
                })
                .doOnError(e -> {
                    // Uses the inherited isHostLookupFailure check rather than the instanceof test
                    // used by the other methods.
                    if (isHostLookupFailure(e)) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                })
                .doOnComplete(() -> {
                    // Posted with an empty message only after both sources have emitted. An error
                    // ends the stream before this point, so observers see either this SUCCESS or
                    // the error status, never both.
                    liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, finalData, ""));
                })
                .subscribe());

        return liveData;
    }

    /**
     * Requests the given page with the fixed first argument 15. Success needs state 100 and a
     * non-null result.
     */
    public LiveData<DataSource<GiftCardResponse>> getGiftCards(int pageNumber) {
        SingleLiveEvent<DataSource<GiftCardResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getGiftCards(15, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 && response.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Sends only the ad id. As in contactUs, success is judged on the state code alone.
     */
    public LiveData<DataSource<BaseResponse>> actionOnAd(int adId) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.actionOnAd(new ActionOnAdRequest(adId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    /**
     * Forwards the caller's request unchanged. Success is judged on state 100 alone, and the plain
     * BaseResponse is passed through.
     */
    public LiveData<DataSource<BaseResponse>> updateNotificationSettings(UpdateNotificationSettingsRequest updateNotificationSettingsRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(generalServices.updateNotificationSettings(updateNotificationSettingsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    liveData.postValue(response.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }
}
