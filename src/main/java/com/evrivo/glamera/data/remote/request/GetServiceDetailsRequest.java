/*
 * Request body for one service's details as seen by a given client; both ids are fixed at
 * construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetServiceDetailsRequest extends BaseRequest {

    private int ClientId;
    private int ServiceId;

    public GetServiceDetailsRequest(int clientId, int serviceId) {
        ClientId = clientId;
        ServiceId = serviceId;
    }
}
