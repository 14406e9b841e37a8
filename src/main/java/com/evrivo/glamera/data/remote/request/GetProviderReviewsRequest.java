/*
 * Request body for a provider's reviews, naming the provider's account setup id and the client who
 * asks.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderReviewsRequest extends BaseRequest {

    private int AccountSetupId;
    private int ClientId;

    public GetProviderReviewsRequest(int accountSetupId, int clientId) {
        AccountSetupId = accountSetupId;
        ClientId = clientId;
    }
}
