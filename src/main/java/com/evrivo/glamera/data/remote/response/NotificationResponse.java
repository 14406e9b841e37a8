/*
 * Response listing push notifications in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.PushNotification;
import java.util.List;

public class NotificationResponse extends BaseResponse {

    private List<PushNotification> Result;

    public List<PushNotification> getResult() {
        return Result;
    }
}
