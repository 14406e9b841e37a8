/*
 * Fetches the notifications of the logged-in client and reports the outcome through a LiveData
 * holding a DataSource. getNotification builds the request from the client id stored in
 * preferences and runs the call on the io scheduler. On the main thread it then maps the reply or
 * error to one of four statuses.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.NotificationServices;
import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationRepository extends BaseRepository {


    private NotificationServices notificationServices;
    private AppPreferences appPreferences;

    public NotificationRepository(NotificationServices notificationServices, AppPreferences appPreferences) {
        this.notificationServices = notificationServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<NotificationResponse>> getNotification() {
        final MutableLiveData<DataSource<NotificationResponse>> liveData = new SingleLiveEvent<>();
        // The client id is read from preferences on every call, so a change of logged-in user
        // takes effect on the next call; the subscription goes into the inherited container
        // injected by the factory.
        disposable.add(notificationServices.getNotification(new NotificationRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((NotificationResponse response) -> {
                    // SUCCESS carries the whole response, not just its result; any state other
                    // than 100, or a null result, gives API_FAIL with null data and the server's
                    // message.
                    if (response.getState() == 100 && response.getResult() != null) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, (Throwable t) -> {
                    // Only a failed host lookup counts as NO_INTERNET; other network errors, such
                    // as a socket timeout, become ERROR with their own message.
                    if (t instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, t.getMessage()));
                    }
                }));
        return liveData;

    }
}
