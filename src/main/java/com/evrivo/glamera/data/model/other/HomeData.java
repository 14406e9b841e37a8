/*
 * Gathers several results into one plain holder: an AboutApp plus lists of ads, branches, business
 * types, most-selling services, offers and gift cards. Every field starts null and changes only
 * through its setter. The class carries no Gson annotations and does not implement Serializable.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

public class HomeData {

    private AboutApp aboutApp;
    private List<Ad> ads;
    private List<Branch> branches;
    private List<BusinessType> businessTypes;
    private List<Service> mostSellingServices;
    private List<Offer> offers;
    private List<GiftCard> giftCards;

    public AboutApp getAboutApp() {
        return aboutApp;
    }

    /**
     * Getters hand back the stored list itself, not a copy, so a caller that edits it edits this
     * holder's data. A list that was never set comes back null.
     */
    public List<Ad> getAds() {
        return ads;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public List<BusinessType> getBusinessTypes() {
        return businessTypes;
    }

    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    public List<Service> getMostSellingServices() {
        return mostSellingServices;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setAboutApp(AboutApp aboutApp) {
        this.aboutApp = aboutApp;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setBusinessTypes(List<BusinessType> businessTypes) {
        this.businessTypes = businessTypes;
    }

    /**
     * Setters keep the caller's list reference, so later changes the caller makes to that list
     * show through the matching getter.
     */
    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards;
    }

    public void setMostSellingServices(List<Service> mostSellingServices) {
        this.mostSellingServices = mostSellingServices;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }
}
