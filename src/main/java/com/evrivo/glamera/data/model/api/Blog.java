/*
 * Read-only blog entry with an int id, a title and an image path, exposed only through getters.
 */
package com.evrivo.glamera.data.model.api;

public class Blog {

    private int Id;
    private String Title;
    private String ImagePath;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
