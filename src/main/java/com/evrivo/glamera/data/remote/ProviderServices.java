/*
 * A Retrofit interface for browsing providers: offers, the provider list, one provider's details,
 * menu and reviews, and one service's details. Each call takes its own request type as the POST
 * body. Each returns an RxJava Single that sends the request on subscription.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderMenuRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderDetailsResponse;
import com.evrivo.glamera.data.remote.response.ProviderMenuResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProviderServices {

    @POST("providers/offers")
    Single<OffersResponse> getOffers(@Body GetOffersRequest request);

    @POST("providers/list")
    Single<ProvidersResponse> getProviders(@Body GetProvidersRequest request);

    @POST("providers/details")
    Single<ProviderDetailsResponse> getProviderDetails(@Body GetProviderDetailsRequest request);

    /**
     * The menu is a separate request from the details, so a screen that shows both needs two
     * calls.
     */
    @POST("providers/menu")
    Single<ProviderMenuResponse> getProviderMenu(@Body GetProviderMenuRequest request);

    @POST("providers/service-details")
    Single<ServiceDetailsResponse> getServiceDetails(@Body GetServiceDetailsRequest request);

    @POST("providers/reviews")
    Single<ProviderReviewsResponse> getProviderReviews(@Body GetProviderReviewsRequest request);
}
