/*
 * Response carrying one Profile in Result, which, unlike the other responses here, also has a
 * setter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Profile;

public class ProfileResponse extends BaseResponse {

    private Profile Result;

    public Profile getResult() {
        return Result;
    }

    public void setResult(Profile result) {
        Result = result;
    }
}
