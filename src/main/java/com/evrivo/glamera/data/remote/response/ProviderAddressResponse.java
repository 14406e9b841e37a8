/*
 * Response listing a provider's branches in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Branch;
import java.util.List;

public class ProviderAddressResponse extends BaseResponse {

    private List<Branch> Result;

    public List<Branch> getResult() {
        return Result;
    }
}
