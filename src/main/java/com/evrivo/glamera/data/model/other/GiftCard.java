/*
 * Holds a gift card that Gson reads from or writes to JSON: currency id and name, name, image
 * path, start and end dates as strings, sales price and the accounts it is offered at. It also
 * carries delivery details in a DeliveryInfo. OfferAccount and DeliveryInfo are plain nested
 * holders. The card has a getter and setter for each field except the sales price, which has only
 * a getter.
 */
package com.evrivo.glamera.data.model.other;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gift card model with server fields plus a DeliveryInfo that carries no annotation. It implements
 * Serializable, and OfferAccount and DeliveryInfo do too, since Java serialization needs every
 * non-transient object field it reaches to be serializable.
 */
public class GiftCard implements Serializable {

    @SerializedName("CurrencyId")
    private Integer CurrencyId;

    @SerializedName("EndDate")
    private String EndDate;

    @SerializedName("ImagePath")
    private String ImagePath;

    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("StartDate")
    private String StartDate;

    @SerializedName("OffersAccounts")
    private List<OfferAccount> offersAccounts;

    /**
     * Primitive float, so it reads 0.0 when the JSON omits SalesPrice. This class has no setter
     * for it, so within this class only parsing gives it a value.
     */
    @SerializedName("SalesPrice")
    private float salesPrice;

    @SerializedName("CurrencyName")
    private String currencyName;

    private DeliveryInfo deliveryInfo = new DeliveryInfo();

    public Integer getCurrencyId() {
        return CurrencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getName() {
        return name;
    }

    public List<OfferAccount> getOffersAccounts() {
        return offersAccounts;
    }

    public float getSalesPrice() {
        return salesPrice;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setCurrencyId(Integer currencyId) {
        CurrencyId = currencyId;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffersAccounts(List<OfferAccount> offersAccounts) {
        this.offersAccounts = offersAccounts;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public static class OfferAccount implements Serializable {
        private int BranchId;
        private String BranchName;
        private int Id;

        private float TaxRate;

        public int getBranchId() {
            return BranchId;
        }

        public String getBranchName() {
            return BranchName;
        }

        public int getId() {
            return Id;
        }

        public float getTaxRate() {
            return TaxRate;
        }

        public void setBranchId(int branchId) {
            BranchId = branchId;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setTaxRate(float taxRate) {
            TaxRate = taxRate;
        }

        /**
         * Returns just the branch name, which is null when BranchName was never set. Code that
         * renders the account as text therefore shows only that name.
         */
        @Override
        public String toString() {
            return BranchName;
        }
    }

    /**
     * Holds delivery details and a branch id and name, kept apart from the card's server fields.
     * branchId is a primitive int and reads 0 until it is set.
     */
    public static class DeliveryInfo implements Serializable {
        private int branchId;
        private String branchName;
        private String deliveryEmail;
        private String deliveryName;
        private String deliveryPhone;

        public int getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getDeliveryEmail() {
            return deliveryEmail;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setDeliveryEmail(String deliveryEmail) {
            this.deliveryEmail = deliveryEmail;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }
    }
}
