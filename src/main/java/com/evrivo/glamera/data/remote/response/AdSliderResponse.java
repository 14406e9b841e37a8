/*
 * Response carrying a list of ads in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Ad;
import java.util.List;

public class AdSliderResponse extends BaseResponse {

    private List<Ad> Result;

    public List<Ad> getResult() {
        return Result;
    }
}
