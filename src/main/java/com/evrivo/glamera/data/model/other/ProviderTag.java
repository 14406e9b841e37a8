/*
 * Groups ProviderSubTag items under a titled tab. tagID can be set but has no getter here.
 */
package com.evrivo.glamera.data.model.other;

import java.util.List;

/**
 * A tab of provider items: type 1 offers, 2 packages, 3 a service category.
 */
public class ProviderTag {

    private String title;
    /**
     * Any int is stored without a check, so a value outside 1 to 3 passes through unchanged.
     */
    private int type;
    private int tagID;
    private List<ProviderSubTag> subTags;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }
}
