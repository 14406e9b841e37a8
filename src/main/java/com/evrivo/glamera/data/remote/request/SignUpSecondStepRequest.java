/*
 * Request body pairing a mobile number with the password chosen for it, both set through
 * write-only setters.
 */
package com.evrivo.glamera.data.remote.request;

public class SignUpSecondStepRequest extends BaseRequest {

    private String MobileNumber;
    private String Password;

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
