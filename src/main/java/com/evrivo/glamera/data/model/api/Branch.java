/*
 * Read-only branch record. Its Id is a String, so compare ids with equals rather than ==.
 */
package com.evrivo.glamera.data.model.api;

public class Branch {

    private String Id;
    private String Name;
    private String ImagePath;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
