/*
 * Carries one booking-or-transaction payload for Gson: a list of BookingOrTransactionItem entries,
 * a reference code, a list of CreateBookingRequest.TransactionPayment entries, a total price and
 * an account setup id, each mapped to the JSON key in its @SerializedName. The class holds no
 * logic, and every getter returns the stored reference while every setter replaces it.
 */
package com.evrivo.glamera.data.model.api.transaction;

import com.evrivo.glamera.data.remote.request.CreateBookingRequest;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingOerTransaction {
    @SerializedName("BookingOrTransactionItems")
    private List<BookingOrTransactionItem> bookingOrTransactionItems;
    @SerializedName("ReferenceCode")
    private String referenceCode;
    @SerializedName("TransactionsPayments")
    private List<CreateBookingRequest.TransactionPayment> transactionPayments;

    @SerializedName("BookingOrTransactionTotalPrice")
    private float mBookingOrTransactionTotalPrice;
    @SerializedName("BookingOrTransactionAccountSetupId")
    private Long mBookingOrTransactionAccountSetupId;

    /**
     * Returns the list itself, not a copy, so changes made through it change this payload.
     */
    public List<BookingOrTransactionItem> getBookingOrTransactionItems() {
        return bookingOrTransactionItems;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public List<CreateBookingRequest.TransactionPayment> getTransactionPayments() {
        return transactionPayments;
    }

    public Long getmBookingOrTransactionAccountSetupId() {
        return mBookingOrTransactionAccountSetupId;
    }

    public float getmBookingOrTransactionTotalPrice() {
        return mBookingOrTransactionTotalPrice;
    }

    public void setBookingOrTransactionItems(List<BookingOrTransactionItem> bookingOrTransactionItems) {
        this.bookingOrTransactionItems = bookingOrTransactionItems;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setTransactionPayments(List<CreateBookingRequest.TransactionPayment> transactionPayments) {
        this.transactionPayments = transactionPayments;
    }


    public void setmBookingOrTransactionAccountSetupId(Long mBookingOrTransactionAccountSetupId) {
        this.mBookingOrTransactionAccountSetupId = mBookingOrTransactionAccountSetupId;
    }


    public void setmBookingOrTransactionTotalPrice(float mBookingOrTransactionTotalPrice) {
        this.mBookingOrTransactionTotalPrice = mBookingOrTransactionTotalPrice;
    }

}
