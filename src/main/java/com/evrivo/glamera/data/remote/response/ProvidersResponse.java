/*
 * Response listing providers in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Provider;
import java.util.List;

public class ProvidersResponse extends BaseResponse {

    private List<Provider> Result;

    public List<Provider> getResult() {
        return Result;
    }
}
