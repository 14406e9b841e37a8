/*
 * Response carrying the provider's menu data as one ProviderData object in Result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.ProviderData;

public class ProviderMenuResponse extends BaseResponse {

    private ProviderData Result;

    public ProviderData getResult() {
        return Result;
    }
}
