/*
 * Request body for editing the profile, carrying only the name, which can be read and set.
 */
package com.evrivo.glamera.data.remote.request;

public class EditProfileRequest extends BaseRequest {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
