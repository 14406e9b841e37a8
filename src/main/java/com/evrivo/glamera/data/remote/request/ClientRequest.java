/*
 * Request body carrying only a client id, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class ClientRequest extends BaseRequest {

    private int ClientId;

    public ClientRequest(int clientId) {
        ClientId = clientId;
    }
}
