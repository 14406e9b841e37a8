/*
 * A Retrofit interface with one POST that fetches notifications for a NotificationRequest and
 * returns them as an RxJava Single, which sends the request on subscription.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationServices {

    @POST("notifications/list")
    Single<NotificationResponse> getNotification(@Body NotificationRequest request);
}
