/*
 * Response whose list of services sits under Services, not under a Result field.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

public class ServicesResponse extends BaseResponse {

    private List<Service> Services;

    public List<Service> getServices() {
        return Services;
    }
}
