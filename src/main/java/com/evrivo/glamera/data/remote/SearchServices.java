/*
 * A Retrofit interface with one POST that searches services by a GetServicesRequest. The result is
 * a ServicesResponse, the same type the favourite services list returns.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchServices {

    @POST("search/services")
    Single<ServicesResponse> getServices(@Body GetServicesRequest request);
}
