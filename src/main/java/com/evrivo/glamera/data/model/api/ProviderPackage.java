/*
 * Read-only package record. It holds text, a booking time, a minimum deposit, image strings and
 * contained services. It also holds salon and home prices, each with an after-offer value. All
 * prices are separate stored doubles, so nothing here recomputes an after-offer price from its
 * base.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class ProviderPackage {

    private int ID;
    private String Name;
    private String Description;
    /**
     * BookingMinutes is a String, so it must be parsed before any arithmetic.
     */
    private String BookingMinutes;
    private double MinDeposit;
    private double ExactSalonPrice;
    private double ExactSalonPriceAfterOffer;
    private double ExactHomePrice;
    private double ExactHomePriceAfterOffer;
    private List<String> ImagesList;
    /**
     * Holds PackageService items, which have a Parcel wrapper, rather than Service items.
     */
    private List<PackageService> Services;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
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

    public List<String> getImagesList() {
        return ImagesList;
    }

    public List<PackageService> getServices() {
        return Services;
    }
}
