/*
 * Service record with salon and home pricing, offer data, images and favorite state. Three fields
 * can change in place: DoneInHome, IsFavorite and CurrencyName. All others only have getters.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class Service {

    private int Id;
    private String Name;
    private String Description;
    private int AccountSetupId;
    private int DoneInHome;
    private boolean IsFavorite;
    /**
     * Stored as text, so callers parse it before using it as a number of minutes.
     */
    private String BookingMinutes;
    private double MinDeposit;
    /**
     * The four prices are independent stored values. The after-offer prices are not derived from
     * the base prices or from HasOffer here, so the reading code decides which pair applies.
     */
    private double ExactSalonPrice;
    private double ExactSalonPriceAfterOffer;
    private double ExactHomePrice;
    private double ExactHomePriceAfterOffer;
    private int OfferSettingsID;
    private String Image;
    private boolean HasOffer;
    private String CurrencyName;
    private List<Image> ServiceImages;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    /**
     * This setter, like setFavorite and setCurrencyName, changes the shared instance, so any list
     * holding the same object sees the new value.
     */
    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public boolean isFavorite() {
        return IsFavorite;
    }

    public void setFavorite(boolean favorite) {
        IsFavorite = favorite;
    }

    public String getBookingMinutes() {
        return BookingMinutes;
    }

    public double getMinDeposit() {
        return MinDeposit;
    }

    public double getExactSalonPrice() {
        return ExactSalonPrice;
    }

    public double getExactSalonPriceAfterOffer() {
        return ExactSalonPriceAfterOffer;
    }

    public double getExactHomePrice() {
        return ExactHomePrice;
    }

    public double getExactHomePriceAfterOffer() {
        return ExactHomePriceAfterOffer;
    }

    public int getOfferSettingsID() {
        return OfferSettingsID;
    }

    public String getImage() {
        return Image;
    }

    public boolean isHasOffer() {
        return HasOffer;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public List<Image> getServiceImages() {
        return ServiceImages;
    }
}
