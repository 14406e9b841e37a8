package com.evrivo.glamera.utils.gallery_slider;

/**
 * One thumbnail of the gallery: its image and whether it is the page shown.
 */
public class GallerySlideItem {

    private final String imagePath;
    private boolean selected;

    public GallerySlideItem(String imagePath, boolean selected) {
        this.imagePath = imagePath;
        this.selected = selected;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
