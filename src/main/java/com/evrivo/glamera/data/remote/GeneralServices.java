/*
 * A Retrofit interface for app-wide content and reference data: about text, an ad slider, popup
 * ads with an action report, branches, business types, gift cards, cities, country details, areas,
 * contact messages and notification settings. All of these are POST calls with a request body
 * except getGiftCards, which is a GET with its paging in the query string. Each returns an RxJava
 * Single that sends its request on subscription and emits the parsed response once or an error.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetBuisnessRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.AdSliderResponse;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BusinessTypesResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GiftCardResponse;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GeneralServices {

    @POST("general/about")
    Single<AboutResponse> getAbout(@Body GetAboutRequest request);

    @POST("general/ad-slider")
    Single<AdSliderResponse> getAdSlider(@Body BaseRequest request);

    @POST("general/popup-ad")
    Single<GetAdsResponse> getAds(@Body GetAdsRequest request);

    /**
     * Reports an action on an ad and returns only a BaseResponse.
     */
    @POST("general/ad-action")
    Single<BaseResponse> actionOnAd(@Body ActionOnAdRequest request);

    /**
     * Branches come back as a ProviderAddressResponse, not as a branch-specific response type.
     */
    @POST("general/branches")
    Single<ProviderAddressResponse> getBranches(@Body GetBranchRequest request);

    @POST("general/business-types")
    Single<BusinessTypesResponse> getBusinessTypes(@Body GetBuisnessRequest request);

    /**
     * A GET has no body, so the paging values travel as query parameters in declaration order. For
     * example, pageSize 10 and page 2 give general/gift-cards?PageSize=10&Page=2.
     */
    @GET("general/gift-cards")
    Single<GiftCardResponse> getGiftCards(@Query("PageSize") int pageSize, @Query("Page") int page);

    /**
     * Cities, country details and areas are three separate requests, each with its own request and
     * response types.
     */
    @POST("general/cities")
    Single<CitiesResponse> getCities(@Body GetCitiesRequest request);

    @POST("general/country-details")
    Single<CountryDetailsResponse> getCountryDetails(@Body CountryDetailsRequest request);

    @POST("general/areas")
    Single<AreasResponse> getAreas(@Body GetAreasRequest request);

    @POST("general/contact-us")
    Single<BaseResponse> contactUs(@Body ContactUsRequest request);

    /**
     * Settings changes return only a BaseResponse, so callers keep their own copy of the chosen
     * values.
     */
    @POST("general/notification-settings")
    Single<BaseResponse> updateNotificationSettings(@Body UpdateNotificationSettingsRequest request);
}
