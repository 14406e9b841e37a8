/*
 * Response whose Result holds the about content, alongside the shared state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.AboutApp;

public class AboutResponse extends BaseResponse {

    private AboutApp Result;

    public AboutApp getResult() {
        return Result;
    }
}
