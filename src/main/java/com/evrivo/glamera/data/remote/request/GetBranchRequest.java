/*
 * Request body for branches, filled by setters. The page size and paging flag default to 0 and
 * false, while BuisnessTypeId stays null unless set.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBranchRequest extends BaseRequest {

    private int PageSize;
    private boolean PagingEnabled;
    private Integer BuisnessTypeId;

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setBuisnessTypeId(Integer buisnessTypeId) {
        BuisnessTypeId = buisnessTypeId;
    }
}
