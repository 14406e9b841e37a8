/*
 * Read-only record of one advertisement. It has no setters and no constructor arguments, so each
 * private field keeps its Java default (0 or null) unless filled by reflection.
 */
package com.evrivo.glamera.data.model.api;

/**
 * AdType: 1 provider, 2 service, 4 web link, 6 package, 7 offer, 9 promo code, 10 offers list.
 */
public class Ad {

    private int AdID;
    private int AdType;
    private int RelatedItemId;
    private int AccountSetupId;
    private int DoneInHome;
    private String Link;
    private String PromoCode;
    private String ImagePath;

    public int getAdID() {
        return AdID;
    }

    public int getAdType() {
        return AdType;
    }

    public int getRelatedItemId() {
        return RelatedItemId;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    /**
     * DoneInHome is an int rather than a boolean, so callers compare it with a number.
     */
    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getLink() {
        return Link;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
