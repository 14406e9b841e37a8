/*
 * Request body asking for one client's profile by client id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProfileRequest extends BaseRequest {

    private int ClientId;

    public GetProfileRequest(int clientId) {
        ClientId = clientId;
    }
}
