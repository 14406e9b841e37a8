/*
 * Describes one item a user can pick from a provider: a plain service, a package with its included
 * services, or an offer, with prices, images, duration and the owning provider. The flags
 * isPackage, isOffer and isServiceHaveOffer mark the kind of item, and isSelected records whether
 * it is currently chosen. Because it is a @Parcel type, lists of these travel inside
 * CreateBooking.subTags between screens, so a selection made on one screen reaches the next.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.PackageService;

import org.parceler.Parcel;

import java.util.List;

/**
 * One selectable service, package or offer item of a provider tag. Fields are package-private
 * because ProviderSubTag$$Parcelable reads and writes them directly.
 */
@Parcel
public class ProviderSubTag {

    List<String> images;
    int bookingServiceId;
    /**
     * For the boolean fields with an is prefix, the setters are setIsOffer, setIsPackage and
     * setIsServiceHaveOffer, but isSelected uses setSelected. Keep each field and its setter in
     * step when renaming.
     */
    boolean isOffer;
    String description;
    double minimumDeposit;
    boolean isServiceHaveOffer;
    boolean isPackage;
    String title;
    /**
     * Duration is free text, not a number, so it cannot be summed or compared without parsing.
     */
    String duration;
    /**
     * Defaults to 0.0 when unset, and getNewPriceAfterOffer returns that 0.0 without telling it
     * apart from a real zero price.
     */
    double newPriceAfterOffer;
    int offerSettingID;
    /**
     * setPackageServices stores the caller's list reference.
     */
    List<PackageService> packageServices;
    double price;
    int ServiceTaxRate;
    int providerID;
    /**
     * isSelected is parceled with the other fields, so a selection survives being passed to
     * another screen.
     */
    boolean isSelected;
    int offerID;
    String currency;
    /**
     * id is separate from bookingServiceId, offerID and offerSettingID; only id, offerID and
     * offerSettingID have getters here.
     */
    int id;
    String providerName;
    String offerTitle;

    /**
     * Parceler needs this no-argument constructor to rebuild the object; every field starts at 0,
     * false or null.
     */
    public ProviderSubTag() {
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public int getProviderID() {
        return providerID;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMinimumDeposit(double minimumDeposit) {
        this.minimumDeposit = minimumDeposit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getNewPriceAfterOffer() {
        return newPriceAfterOffer;
    }

    public void setNewPriceAfterOffer(double newPriceAfterOffer) {
        this.newPriceAfterOffer = newPriceAfterOffer;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * The first image, or null when there is none.
     */
    public String getSingleImage() {
        // The null check comes before isEmpty, so both a missing list and an empty list give null
        // without an exception. For example, ["a.jpg", "b.jpg"] gives "a.jpg".
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    public boolean isPackage() {
        return isPackage;
    }

    public void setIsPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }

    public List<PackageService> getPackageServices() {
        return packageServices;
    }

    public void setPackageServices(List<PackageService> packageServices) {
        this.packageServices = packageServices;
    }

    public int getOfferSettingID() {
        return offerSettingID;
    }

    public void setOfferSettingID(int offerSettingID) {
        this.offerSettingID = offerSettingID;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public void setIsOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    public int getOfferID() {
        return offerID;
    }

    public void setOfferID(int offerID) {
        this.offerID = offerID;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public boolean isServiceHaveOffer() {
        return isServiceHaveOffer;
    }

    public void setIsServiceHaveOffer(boolean isServiceHaveOffer) {
        this.isServiceHaveOffer = isServiceHaveOffer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
