/*
 * Request body carrying only a type string, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetAboutRequest extends BaseRequest {

    private String Type;

    public GetAboutRequest(String type) {
        Type = type;
    }
}
