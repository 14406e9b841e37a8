/*
 * Request body asking for one client's notifications by client id.
 */
package com.evrivo.glamera.data.remote.request;

public class NotificationRequest extends BaseRequest {

    private int ClientId;

    public NotificationRequest(int clientId) {
        ClientId = clientId;
    }
}
