/*
 * Request body for provider details. The client id comes from the constructor, while Id and
 * CompanyId are set afterwards and default to 0.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderDetailsRequest extends BaseRequest {

    private int ClientId;
    private int Id;
    private int CompanyId;

    public GetProviderDetailsRequest(int clientId) {
        ClientId = clientId;
    }

    public int getClientId() {
        return ClientId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }
}
