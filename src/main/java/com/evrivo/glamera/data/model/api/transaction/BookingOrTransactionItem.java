/*
 * Models one line of a booking or transaction for Gson: account setup id, item type, unit price,
 * quantity, total, delivery contact, and item and transaction ids. The constructor fills the
 * price, total, contact and ids. Item type and quantity start from field defaults, and the
 * transaction id starts null. The price and total setters take Long even though the fields are
 * float.
 */
package com.evrivo.glamera.data.model.api.transaction;

import com.google.gson.annotations.SerializedName;

public class BookingOrTransactionItem {

    @SerializedName("BookingOrTransactionAccountSetupId")
    private Long mBookingOrTransactionAccountSetupId;

    @SerializedName("BookingOrTransactionItemType")
    private Long mBookingOrTransactionItemType = 4L;

    @SerializedName("BookingOrTransactionPrice")
    private float mBookingOrTransactionPrice;

    @SerializedName("BookingOrTransactionQuantity")
    private Long mBookingOrTransactionQuantity = 1L;

    @SerializedName("BookingOrTransactionTotal")
    private float mBookingOrTransactionTotal;

    @SerializedName("DeliveryEmail")
    private String mDeliveryEmail;

    @SerializedName("DeliveryMobile")
    private String mDeliveryMobile;

    @SerializedName("DeliveryName")
    private String mDeliveryName;

    @SerializedName("ItemId")
    private Long mItemId;

    @SerializedName("TransactionId")
    private Long mTransactionId;


    /**
     * If Gson builds this class from JSON, it cannot call this constructor because the constructor
     * needs arguments. The 4L and 1L defaults are then not applied, and absent keys leave those
     * fields null.
     */
    public BookingOrTransactionItem(Long mBookingOrTransactionAccountSetupId, float mBookingOrTransactionPrice, float mBookingOrTransactionTotal, String mDeliveryEmail, String mDeliveryMobile, String mDeliveryName, Long mItemId) {
        this.mBookingOrTransactionAccountSetupId = mBookingOrTransactionAccountSetupId;
        this.mBookingOrTransactionPrice = mBookingOrTransactionPrice;
        this.mBookingOrTransactionTotal = mBookingOrTransactionTotal;
        this.mDeliveryEmail = mDeliveryEmail;
        this.mDeliveryMobile = mDeliveryMobile;
        this.mDeliveryName = mDeliveryName;
        this.mItemId = mItemId;
    }

    public Long getBookingOrTransactionAccountSetupId() {
        return mBookingOrTransactionAccountSetupId;
    }

    public Long getBookingOrTransactionItemType() {
        return mBookingOrTransactionItemType;
    }

    public float getBookingOrTransactionPrice() {
        return mBookingOrTransactionPrice;
    }

    public Long getBookingOrTransactionQuantity() {
        return mBookingOrTransactionQuantity;
    }

    public float getBookingOrTransactionTotal() {
        return mBookingOrTransactionTotal;
    }

    public String getDeliveryEmail() {
        return mDeliveryEmail;
    }

    public String getDeliveryMobile() {
        return mDeliveryMobile;
    }

    public String getDeliveryName() {
        return mDeliveryName;
    }

    public Long getItemId() {
        return mItemId;
    }

    public Long getTransactionId() {
        return mTransactionId;
    }

    public void setBookingOrTransactionAccountSetupId(Long mBookingOrTransactionAccountSetupId) {
        this.mBookingOrTransactionAccountSetupId = mBookingOrTransactionAccountSetupId;
    }

    public void setBookingOrTransactionItemType(Long mBookingOrTransactionItemType) {
        this.mBookingOrTransactionItemType = mBookingOrTransactionItemType;
    }

    /**
     * Takes a Long and widens its whole value to float, so a fractional price cannot be set
     * through here. A null argument throws NullPointerException on longValue().
     */
    public void setBookingOrTransactionPrice(Long mBookingOrTransactionPrice) {
        this.mBookingOrTransactionPrice = mBookingOrTransactionPrice.longValue();
    }

    public void setBookingOrTransactionQuantity(Long mBookingOrTransactionQuantity) {
        this.mBookingOrTransactionQuantity = mBookingOrTransactionQuantity;
    }

    public void setBookingOrTransactionTotal(Long mBookingOrTransactionTotal) {
        // Works like the price setter: a Long widened to float, and a null argument throws
        // NullPointerException.
        this.mBookingOrTransactionTotal = mBookingOrTransactionTotal.longValue();
    }

    public void setDeliveryEmail(String mDeliveryEmail) {
        this.mDeliveryEmail = mDeliveryEmail;
    }

    public void setDeliveryMobile(String mDeliveryMobile) {
        this.mDeliveryMobile = mDeliveryMobile;
    }

    public void setDeliveryName(String mDeliveryName) {
        this.mDeliveryName = mDeliveryName;
    }

    public void setItemId(Long mItemId) {
        this.mItemId = mItemId;
    }

    public void setTransactionId(Long mTransactionId) {
        this.mTransactionId = mTransactionId;
    }

}
