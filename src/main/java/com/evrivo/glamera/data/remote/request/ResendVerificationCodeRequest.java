/*
 * Request body naming the phone number a code is resent to. It can be built empty and set later,
 * or built with the number.
 */
package com.evrivo.glamera.data.remote.request;

public class ResendVerificationCodeRequest extends BaseRequest {

    private String PhoneNumber;

    public ResendVerificationCodeRequest() {
    }

    public ResendVerificationCodeRequest(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
