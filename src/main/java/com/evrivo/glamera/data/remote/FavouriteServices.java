/*
 * A Retrofit interface for favourites: add and remove calls for providers and for services, each
 * taking a ClientItemRequest that names one item, plus a list call for favourite services only.
 * Add and remove return just a BaseResponse, so callers learn success or failure but do not get an
 * updated list.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FavouriteServices {

    @POST("favourites/providers/add")
    Single<BaseResponse> saveProvider(@Body ClientItemRequest request);

    @POST("favourites/providers/remove")
    Single<BaseResponse> deleteProvider(@Body ClientItemRequest request);

    @POST("favourites/services/add")
    Single<BaseResponse> saveService(@Body ClientItemRequest request);

    @POST("favourites/services/remove")
    Single<BaseResponse> deleteService(@Body ClientItemRequest request);

    @POST("favourites/services/list")
    Single<ServicesResponse> getFavouriteServices(@Body ClientRequest request);
}
