/*
 * A Retrofit interface with one POST that returns the wallet history for a GetWalletRequest as an
 * RxJava Single, which sends the request on subscription.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletServices {

    @POST("wallet/history")
    Single<GetWalletResponse> getWalletHistory(@Body GetWalletRequest request);
}
