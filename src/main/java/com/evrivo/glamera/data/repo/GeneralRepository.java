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

import pd.a;

import tc.p_2;

/**
 * Repository for the general endpoints. Each public method returns a new SingleLiveEvent and posts
 * a DataSource with status SUCCESS, API_FAIL, NO_INTERNET or ERROR. Subscriptions go into the
 * inherited disposable. The factory injects that field after construction, so the constructor must
 * not use it.
 */
public class GeneralRepository extends BaseRepository {
    private GeneralServices generalServices;
    private AppPreferences appPreferences;

    /**
     * Only stores the two collaborators. The disposable is still unset at this point.
     */
    public GeneralRepository(AppPreferences appPreferences, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.generalServices = generalServices;
    }

    public LiveData<DataSource<BaseResponse>> contactUs(ContactUsRequest contactUsRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        // For contactUs, state 100 alone means success. The response body is not checked.
        disposable.b(generalServices.contactUs(contactUsRequest)
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
                    // Any state other than 100 becomes API_FAIL with null data. The server's
                    // message is kept so the caller can show it.
                    liveData.postValue(response.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage())
                            : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, e -> {
                    // A failed host lookup becomes NO_INTERNET with a fixed message. Every other
                    // throwable becomes ERROR, and its message may be null.
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                }));
        return liveData;
    }

    public LiveData<DataSource<AboutResponse>> getAbout(String aboutType) {
        SingleLiveEvent<DataSource<AboutResponse>> liveData = new SingleLiveEvent<>();
        disposable.b(generalServices.getAbout(new GetAboutRequest(aboutType))
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
                    // Here success also needs a non-null result, so state 100 with no result still
                    // ends as API_FAIL.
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

    public LiveData<DataSource<GetAdsResponse>> getAds(int page, Integer businessTypeId) {
        SingleLiveEvent<DataSource<GetAdsResponse>> liveData = new SingleLiveEvent<>();
        GetAdsRequest getAdsRequest = new GetAdsRequest(page);
        getAdsRequest.setBusinessTypeId(businessTypeId);
        // The client id is sent only for a logged-in user. businessTypeId is passed as given,
        // including null.
        if (appPreferences.isLoggedIn())
            getAdsRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        disposable.b(generalServices.getAds(getAdsRequest)
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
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

    public LiveData<DataSource<AreasResponse>> getArea(Double latitude, Double longitude) {
        SingleLiveEvent<DataSource<AreasResponse>> liveData = new SingleLiveEvent<>();
        // The coordinates are boxed Doubles, so a null reaches the request unchanged. The first
        // argument is fixed at 10.
        disposable.b(generalServices.getAreas(new GetAreasRequest(10, latitude, longitude))
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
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

    public LiveData<DataSource<ProviderAddressResponse>> getBranches(GetBranchRequest getBranchRequest) {
        SingleLiveEvent<DataSource<ProviderAddressResponse>> liveData = new SingleLiveEvent<>();
        disposable.b(generalServices.getBranches(getBranchRequest)
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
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

    public LiveData<DataSource<CitiesResponse>> getCities(String countryId) {
        SingleLiveEvent<DataSource<CitiesResponse>> liveData = new SingleLiveEvent<>();
        disposable.b(generalServices.getCities(new GetCitiesRequest(countryId))
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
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

    public LiveData<DataSource<List<Country>>> getCountries() {
        SingleLiveEvent<DataSource<List<Country>>> liveData = new SingleLiveEvent<>();
        CountryDetailsRequest countryDetailsRequest = new CountryDetailsRequest();
        // The master code "4" and unpaged fetching are fixed for this list, and callers cannot
        // choose them.
        countryDetailsRequest.setMasterCodeId("4");
        countryDetailsRequest.setPagingEnabled(false);
        // Unlike the other calls, this chain has only one scheduling step. postValue still works,
        // because LiveData accepts it from any thread.
        disposable.b(generalServices.getCountryDetails(countryDetailsRequest)
                .k(a.c())
                .i(response -> {
                    // An empty detail list is not a failure: it yields SUCCESS with an empty list.
                    if (response.getState() == 100 && response.getDetailCodes() != null) {

                        List<Country> list = new ArrayList<>();
                        // Streams need API 24, so older devices take the loop. Both branches build
                        // the same list in the same order, passing the name for both name
                        // parameters.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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
     * API-level problems never surface as errors here. A non-100 state, a null result or an empty
     * result all map to an empty city list. Only the cities field is set, and it is never null.
     */
    private p_2<CountryInfo> getCitiesList(String countryId) {
        return this.generalServices.getCities(new GetCitiesRequest(countryId)).k(a.c()).d(response -> {
            CountryInfo countryInfo = new CountryInfo();
            countryInfo.setCities(response.getState() == 100 && response.getResult() != null && !response.getResult().isEmpty() ? response.getResult() : new ArrayList<>());
            return countryInfo;
        });
    }

    /**
     * Keeps only the first detail code. A failure or an empty list yields null details. Only the
     * details field is set.
     */
    private p_2<CountryInfo> getCountryDetails(String defaultCountryId) {
        return this.generalServices.getCountryDetails(new CountryDetailsRequest(defaultCountryId)).k(a.c()).d(response -> {
            CountryInfo countryInfo = new CountryInfo();
            countryInfo.setCountryDetails((response.getState() == 100 && response.getDetailCodes() != null && !response.getDetailCodes().isEmpty()) ? response.getDetailCodes().get(0) : null);
            return countryInfo;
        });
    }

    public LiveData<DataSource<CountryInfo>> getCountryInfo(String countryId, String defaultCountryId) {
        SingleLiveEvent<DataSource<CountryInfo>> liveData = new SingleLiveEvent<>();
        // These defaults mean SUCCESS never carries null cities or null details, even when a
        // source returns nothing.
        CountryInfo finalData = new CountryInfo();
        finalData.setCities(new ArrayList<>());
        finalData.setCountryDetails(new CountryDetails());
        disposable.b(p_2.g(getCitiesList(countryId), getCountryDetails(defaultCountryId))
                .w(a.b())
                .m(wc.a.a())
                .h(result -> {
                    // Each incoming item fills only one field. These guards stop the other item's
                    // empty or null field from overwriting a value already stored.
                    if (result.getCities() != null && !result.getCities().isEmpty())
                        finalData.setCities(result.getCities());
                    if (result.getCountryDetails() != null)
                        finalData.setCountryDetails(result.getCountryDetails());
                })
                .g(e -> {
                    if (e instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                    }
                })
                .e(() -> {
                    // SUCCESS carries an empty message and whatever finalData holds when this
                    // callback runs.
                    liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, finalData, ""));
                })
                .s());

        return liveData;
    }

    public LiveData<DataSource<GiftCardResponse>> getGifCards(int pageNumber) {
        SingleLiveEvent<DataSource<GiftCardResponse>> liveData = new SingleLiveEvent<>();
        // Only the page number varies per call. The first argument is fixed at 15.
        disposable.b(generalServices.getGiftCards(15, pageNumber)
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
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

    public LiveData<DataSource<BaseResponse>> actionOnAd(int adId) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.b(generalServices.actionOnAd(new ActionOnAdRequest(adId))
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
                    // As in contactUs, success needs only state 100, with no result check.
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

    public LiveData<DataSource<BaseResponse>> updateNotificationSettings(UpdateNotificationSettingsRequest updateNotificationSettingsRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.b(generalServices.updateNotificationSettings(updateNotificationSettingsRequest)
                .k(a.b())
                .h(wc.a.a())
                .i(response -> {
                    // Success needs only state 100. The request is forwarded as given.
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
