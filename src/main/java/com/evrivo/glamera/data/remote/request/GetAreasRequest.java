/*
 * Request body for areas: a page size plus optional coordinates, since the boxed Double type lets
 * either coordinate be null.
 */
package com.evrivo.glamera.data.remote.request;

public class GetAreasRequest extends BaseRequest {

    private int PageSize;
    private Double Latitude;
    private Double Longitude;

    public GetAreasRequest(int pageSize, Double latitude, Double longitude) {
        PageSize = pageSize;
        Latitude = latitude;
        Longitude = longitude;
    }
}
