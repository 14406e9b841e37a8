package com.evrivo.glamera.data.remote.request;

public class ContactUsRequest extends BaseRequest {

    private String Message;

    public void setMessage(String message) {
        Message = message;
    }
}
