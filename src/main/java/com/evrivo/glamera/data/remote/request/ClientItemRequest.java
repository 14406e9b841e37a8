/*
 * Request body pairing a client id with the id of one item belonging to that client.
 */
package com.evrivo.glamera.data.remote.request;

public class ClientItemRequest extends BaseRequest {

    private int ClientId;
    private int Id;

    public ClientItemRequest(int clientId, int id) {
        ClientId = clientId;
        Id = id;
    }
}
