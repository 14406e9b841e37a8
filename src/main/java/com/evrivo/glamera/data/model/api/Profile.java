/*
 * Read-only profile record holding a display name and an image path.
 */
package com.evrivo.glamera.data.model.api;

public class Profile {

    private String Name;
    private String ImagePath;

    public String getName() {
        return Name;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
