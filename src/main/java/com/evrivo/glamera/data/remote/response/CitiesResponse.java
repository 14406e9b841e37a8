/*
 * Response listing cities in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.City;
import java.util.List;

public class CitiesResponse extends BaseResponse {

    private List<City> Result;

    public List<City> getResult() {
        return Result;
    }
}
