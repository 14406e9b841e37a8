/*
 * Request body for country detail codes. It is either built empty and filled through setters, or
 * built with an id alone.
 */
package com.evrivo.glamera.data.remote.request;

public class CountryDetailsRequest extends BaseRequest {

    private String Id;
    private String MasterCodeId;
    /**
     * Defaults to false unless setPagingEnabled is called.
     */
    private boolean PagingEnabled;

    public CountryDetailsRequest() {
    }

    public CountryDetailsRequest(String id) {
        Id = id;
    }

    public void setMasterCodeId(String masterCodeId) {
        MasterCodeId = masterCodeId;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
