/*
 * Response carrying the business types as a list in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.BusinessType;
import java.util.List;

public class BusinessTypesResponse extends BaseResponse {

    private List<BusinessType> Result;

    public List<BusinessType> getResult() {
        return Result;
    }
}
