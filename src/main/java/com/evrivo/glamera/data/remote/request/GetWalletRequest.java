/*
 * Request body for a client's wallet, with paging switched on or off at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetWalletRequest extends BaseRequest {

    private int ClientId;
    private boolean PagingEnabled;

    public GetWalletRequest(int clientId, boolean pagingEnabled) {
        ClientId = clientId;
        PagingEnabled = pagingEnabled;
    }
}
