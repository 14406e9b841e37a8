/*
 * Contact-form request body built through write-only setters. There are no getters, and any field
 * left unset stays null.
 */
package com.evrivo.glamera.data.remote.request;

public class ContactUsRequest extends BaseRequest {

    private String Name;
    private String Email;
    private String Phone;
    private String Message;

    public void setName(String name) {
        Name = name;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
