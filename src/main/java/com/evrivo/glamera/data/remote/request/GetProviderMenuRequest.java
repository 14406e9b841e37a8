/*
 * Request body for a provider's menu; all four ints are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderMenuRequest extends BaseRequest {

    private int AccountSetupId;
    private int CompanyId;
    /**
     * Held as an int rather than a boolean, so callers pass its numeric encoding.
     */
    private int DoneInHome;
    private int ClientId;

    public GetProviderMenuRequest(int accountSetupId, int companyId, int doneInHome, int clientId) {
        AccountSetupId = accountSetupId;
        CompanyId = companyId;
        DoneInHome = doneInHome;
        ClientId = clientId;
    }
}
