/*
 * Response carrying one Provider in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Provider;

public class ProviderDetailsResponse extends BaseResponse {

    private Provider Result;

    public Provider getResult() {
        return Result;
    }
}
