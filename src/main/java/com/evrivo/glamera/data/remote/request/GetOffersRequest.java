/*
 * Request body for offers. Paging and page size are fixed at construction, while OfferType stays 0
 * unless setOfferType is called.
 */
package com.evrivo.glamera.data.remote.request;

public class GetOffersRequest extends BaseRequest {

    private boolean PagingEnabled;
    private int PageSize;
    private int OfferType;

    public GetOffersRequest(boolean pagingEnabled, int pageSize) {
        PagingEnabled = pagingEnabled;
        PageSize = pageSize;
    }

    public void setOfferType(int offerType) {
        OfferType = offerType;
    }
}
