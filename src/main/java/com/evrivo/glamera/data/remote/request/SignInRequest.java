/*
 * Sign-in request body holding the username and password, both write-only and null until set.
 */
package com.evrivo.glamera.data.remote.request;

public class SignInRequest extends BaseRequest {

    private String Username;
    private String Password;

    public void setUsername(String username) {
        Username = username;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
