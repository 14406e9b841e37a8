/*
 * Paged request for ads. The page is required, while the business type and the client stay null
 * unless set.
 */
package com.evrivo.glamera.data.remote.request;

public class GetAdsRequest extends BaseRequest {

    private int Page;
    private Integer BusinessTypeId;
    private Integer ClientId;

    public GetAdsRequest(int page) {
        Page = page;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        BusinessTypeId = businessTypeId;
    }

    /**
     * The int argument is boxed into the Integer field ClientId.
     */
    public void setClientId(int clientId) {
        ClientId = clientId;
    }
}
