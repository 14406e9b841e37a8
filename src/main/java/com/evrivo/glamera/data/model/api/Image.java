/*
 * Image path paired with a boolean MainFlag; both are read-only.
 */
package com.evrivo.glamera.data.model.api;

public class Image {

    private boolean MainFlag;
    private String ImagePath;

    public boolean isMainFlag() {
        return MainFlag;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
