/*
 * User record with two ids, a token, a name and an image path. Only the name and the image path
 * have setters, so those two can change in place while the ids and token keep their loaded values.
 */
package com.evrivo.glamera.data.model.api;

public class User {

    private int ClientId;
    private int UserId;
    private String Token;
    private String Name;
    private String ImagePath;

    public int getClientId() {
        return ClientId;
    }

    public int getUserId() {
        return UserId;
    }

    public String getToken() {
        return Token;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }
}
