/*
 * Request body asking for the cities of one country, by its id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetCitiesRequest extends BaseRequest {

    private String CountryId;

    public GetCitiesRequest(String countryId) {
        CountryId = countryId;
    }
}
