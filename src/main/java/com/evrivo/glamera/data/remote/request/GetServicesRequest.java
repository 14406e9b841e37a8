/*
 * Request body for services, filled by setters. SortBy stays 0 and paging stays false until set.
 */
package com.evrivo.glamera.data.remote.request;

public class GetServicesRequest extends BaseRequest {

    private int SortBy;
    private boolean PagingEnabled;

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
