/*
 * Offers response where the list sits one level down, so callers reach it through
 * getResult().getBasicOfferList() rather than reading Result directly.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Offer;

import java.util.List;

public class OffersResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Offer> BasicOfferList;

        public List<Offer> getBasicOfferList() {
            return BasicOfferList;
        }
    }
}
