/*
 * Response whose Result is a single User, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.User;

public class AuthResponse extends BaseResponse {

    private User Result;

    public User getResult() {
        return Result;
    }
}
