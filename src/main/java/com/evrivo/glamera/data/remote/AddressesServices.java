/*
 * A Retrofit interface for the user's saved addresses: list, add and delete. Each method is a POST
 * whose body is the request object converted by Retrofit's configured converter. Each returns an
 * RxJava Single that sends the request when subscribed and emits the parsed response once or an
 * error.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddressesServices {

    @POST("addresses/list")
    Single<UserAddressesResponse> getAddresses(@Body ClientRequest request);

    @POST("addresses/add")
    Single<BaseResponse> addNewAddress(@Body AddNewAddressRequest request);

    /**
     * Delete takes a ClientItemRequest naming one address and returns only a BaseResponse, so
     * getting the new list needs another getAddresses call.
     */
    @POST("addresses/delete")
    Single<BaseResponse> deleteAddress(@Body ClientItemRequest request);
}
