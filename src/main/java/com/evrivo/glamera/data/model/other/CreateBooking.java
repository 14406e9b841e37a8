/*
 * Accumulates one booking across several screens: provider identity and location, the chosen items
 * in subTags, date and time, employee, payment method, tax settings and money amounts. As a
 * @Parcel type, the whole object is passed from screen to screen, and each step fills its part
 * through setters. Many fields have neither getter nor setter here, so outside Parceler's
 * generated code they change only through direct access from this package.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.UserAddress;

import org.parceler.Parcel;

import java.util.List;

/**
 * Booking being built across the booking screens. Fields are package-private because
 * CreateBooking$$Parcelable reads and writes them directly.
 */
@Parcel
public class CreateBooking {

    double bookingPaidAmount;
    String providerAddress;
    String bookingNote;
    boolean PriceIncludeTax;
    int employeeID;
    int bookingID;
    int companyID;
    double walletBalance;
    String onlinePaymentReferenceNumber;
    boolean requirePaymentForEdit;
    double requiredAmountForEdit;
    /**
     * setSubTags stores the caller's list reference, so later changes to that list show up in the
     * booking until it is parceled.
     */
    List<ProviderSubTag> subTags;
    String currency;
    String promoCode;
    String discountType;
    String providerName;
    double deliveryFees;
    String employeeName;
    /**
     * Stored as a double, so a total summed from prices such as 0.1 and 0.2 holds
     * 0.30000000000000004 rather than 0.3.
     */
    double amount;
    /**
     * The time is kept in two string forms. Only the 24-hour form has a setter here, so
     * bookingTime12Format changes only through package access or parceling.
     */
    String bookingTime24Format;
    String providerImage;
    double providerLng;
    double minimumDeposit;
    double amountAfterPromo;
    int NoOfDigitsToRound;
    boolean acceptOnlinePayment;
    String bookingTime12Format;
    UserAddress userAddress;
    String paymentMethodTitle;
    /**
     * Defaults to false until setDoneInHome is called. It is the only boolean here with both a
     * getter and a setter.
     */
    boolean doneInHome;
    /**
     * The field name is spelled as in setPrecentageTax; renaming one without the other breaks the
     * pairing.
     */
    double precentageTax;
    int providerID;
    int editBookingType;
    int paymentMethod;
    String bookingDate;
    double minBookingAmount;
    double discountValue;
    double providerLat;

    /**
     * Parceler uses this no-argument constructor to rebuild the object, then fills the fields
     * directly. Every field starts at 0, false or null.
     */
    public CreateBooking() {
    }

    public int getProviderID() {
        return providerID;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderAddress(String providerAddress) {
        this.providerAddress = providerAddress;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    public void setProviderLat(double providerLat) {
        this.providerLat = providerLat;
    }

    public void setProviderLng(double providerLng) {
        this.providerLng = providerLng;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBookingTime24Format(String bookingTime24Format) {
        this.bookingTime24Format = bookingTime24Format;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }

    public void setPriceIncludeTax(boolean priceIncludeTax) {
        PriceIncludeTax = priceIncludeTax;
    }

    public void setPrecentageTax(double precentageTax) {
        this.precentageTax = precentageTax;
    }

    public void setNoOfDigitsToRound(int noOfDigitsToRound) {
        NoOfDigitsToRound = noOfDigitsToRound;
    }

    public boolean isDoneInHome() {
        return doneInHome;
    }

    public void setDoneInHome(boolean doneInHome) {
        this.doneInHome = doneInHome;
    }

    public void setAcceptOnlinePayment(boolean acceptOnlinePayment) {
        this.acceptOnlinePayment = acceptOnlinePayment;
    }

    public void setMinBookingAmount(double minBookingAmount) {
        this.minBookingAmount = minBookingAmount;
    }
}
