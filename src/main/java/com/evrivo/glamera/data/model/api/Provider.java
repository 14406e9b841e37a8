/*
 * Provider record holding identity, location, pricing settings and lists of features, images and
 * working times. Only the favorite flag has a setter. Each list getter returns the stored list
 * itself, so a caller that edits it edits this provider.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class Provider {

    private int Id;
    private int CompanyId;
    private String SiteName;
    private String Address;
    private String ProviderMainImage;
    /**
     * Both coordinates default to 0.0 when unset. That is a valid coordinate, so a missing
     * location cannot be told apart from a real one by value alone.
     */
    private double Latitude;
    private double Longitude;
    private boolean IsFavorite;
    private Currency DefaultCurrency;
    private List<ProviderFeature> Features;
    private List<Image> AccountImages;
    private boolean PriceIncludeTax;
    private double SalesTaxRate;
    private int NoOfDigitsToRound;
    private int AcceptPaymentOnline;
    private double MinAcceptedOrderValue;
    private List<WorkingTime> WorkingTimes;

    public int getId() {
        return Id;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public String getAddress() {
        return Address;
    }

    public String getProviderMainImage() {
        return ProviderMainImage;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public boolean isFavorite() {
        return IsFavorite;
    }

    /**
     * Lets a favorite toggle update this object in place, and every holder of the same instance
     * sees the change.
     */
    public void setFavorite(boolean favorite) {
        IsFavorite = favorite;
    }

    public Currency getDefaultCurrency() {
        return DefaultCurrency;
    }

    public List<ProviderFeature> getFeatures() {
        return Features;
    }

    public List<Image> getAccountImages() {
        return AccountImages;
    }

    public boolean isPriceIncludeTax() {
        return PriceIncludeTax;
    }

    public double getSalesTaxRate() {
        return SalesTaxRate;
    }

    public int getNoOfDigitsToRound() {
        return NoOfDigitsToRound;
    }

    public int getAcceptPaymentOnline() {
        return AcceptPaymentOnline;
    }

    public double getMinAcceptedOrderValue() {
        return MinAcceptedOrderValue;
    }

    public List<WorkingTime> getWorkingTimes() {
        return WorkingTimes;
    }

    /**
     * Currency carries only a name. getDefaultCurrency returns null when no currency object was
     * filled in, so check it before calling getName.
     */
    public static class Currency {
        private String Name;

        public String getName() {
            return Name;
        }
    }
}
