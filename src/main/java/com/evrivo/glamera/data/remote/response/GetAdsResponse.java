/*
 * Response carrying a single Ad in Result, not a list.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Ad;

public class GetAdsResponse extends BaseResponse {

    private Ad Result;

    public Ad getResult() {
        return Result;
    }
}
