/*
 * Feature entry with a name and an image, plus an icon resource id that only the constructor sets.
 */
package com.evrivo.glamera.data.model.api;

public class ProviderFeature {

    /**
     * transient excludes IconRes from serializers that honor the modifier, so it stays 0 unless
     * the constructor set it.
     */
    private transient int IconRes;
    private String Name;
    private String Image;

    public ProviderFeature(int iconRes, String title) {
        IconRes = iconRes;
        Name = title;
    }

    public int getIconRes() {
        return IconRes;
    }

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }
}
