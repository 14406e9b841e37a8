/*
 * Collects the details of a new booking: client, employee, date and time, address, promo code,
 * payment lines, and the booked services or packages. The outer class only has setters, so callers
 * fill the fields one at a time and nothing in it reads them back. The nested TransactionPayment
 * describes one payment line. The nested BookingService describes one booked service and fixes its
 * values when it is built.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

public class CreateBookingRequest extends BaseRequest {
    /**
     * An int, so it stays 0 unless setId is called; the same holds for every other int field here.
     */
    private int Id;
    private int ClientId;
    private List<BookingService> BookingServices;

    private int EmployeeId;
    private String Date;
    private String Time;
    /**
     * Kept apart from Date and Time. Like them, it is stored exactly as given, with no format
     * check.
     */
    private String CustomeDate;
    private int ClientAddressId;

    private String PromoCode;

    private String RefNumber;
    private String Comment;
    /**
     * Only setVirusFree writes this field, despite the different name.
     */
    private boolean IsVirusFree;

    /**
     * An int rather than a boolean, and no setter limits which values it may take.
     */
    private int DoneInHome;
    /**
     * Stays null unless setPackageIds is called; the same goes for BookingServices and
     * TransactionsPayments.
     */
    private List<Integer> PackageIds;

    private List<TransactionPayment> TransactionsPayments;

    private int AccountSetupId;

    public void setAccountSetupId(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setBookingServices(List<BookingService> bookingServices) {
        BookingServices = bookingServices;
    }

    public void setClientAddressId(int clientAddressId) {
        ClientAddressId = clientAddressId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCustomeDate(String customeDate) {
        CustomeDate = customeDate;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPackageIds(List<Integer> packageIds) {
        PackageIds = packageIds;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public void setRefNumber(String refNumber) {
        RefNumber = refNumber;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTransactionsPayments(List<TransactionPayment> transactionsPayments) {
        TransactionsPayments = transactionsPayments;
    }

    public void setVirusFree(boolean virusFree) {
        IsVirusFree = virusFree;
    }

    /**
     * The constructor sets only Amount and PaymentTypeId. CurrencyFactor, CurrencyId and
     * PaymentMethodType are Integer, so they stay null until set, while the int field defaults to
     * 0.
     */
    public static class TransactionPayment {
        private Integer CurrencyFactor;
        private Integer CurrencyId;

        private Integer PaymentMethodType;

        private double Amount;
        private int PaymentTypeId;

        public TransactionPayment(double amount, int paymentTypeId) {
            Amount = amount;
            PaymentTypeId = paymentTypeId;
        }

        public double getAmount() {
            return Amount;
        }

        public Integer getCurrencyFactor() {
            return CurrencyFactor;
        }

        public Integer getCurrencyId() {
            return CurrencyId;
        }

        public Integer getPaymentMethodType() {
            return PaymentMethodType;
        }

        public int getPaymentTypeId() {
            return PaymentTypeId;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public void setCurrencyFactor(Integer currencyFactor) {
            CurrencyFactor = currencyFactor;
        }

        public void setCurrencyId(Integer currencyId) {
            CurrencyId = currencyId;
        }

        /**
         * With an int argument, Java picks this overload and boxes the value. The Integer overload
         * below is the only way to set the field back to null.
         */
        public void setPaymentMethodType(int paymentMethodType) {
            PaymentMethodType = paymentMethodType;
        }

        public void setPaymentMethodType(Integer paymentMethodType) {
            PaymentMethodType = paymentMethodType;
        }

        public void setPaymentTypeId(int paymentTypeId) {
            PaymentTypeId = paymentTypeId;
        }
    }

    /**
     * Has no getters or setters, so its values are fixed at construction. For example, new
     * BookingService(12, 3) gives Id 0, ServiceId 12 and OfferSettingsId 3, while the
     * three-argument form also sets Id.
     */
    public static class BookingService {
        private int Id;

        private int ServiceId;
        private int OfferSettingsId;

        public BookingService(int serviceId, int offerSettingsId) {
            ServiceId = serviceId;
            OfferSettingsId = offerSettingsId;
        }

        public BookingService(int id, int serviceId, int offerSettingsId) {
            Id = id;
            ServiceId = serviceId;
            OfferSettingsId = offerSettingsId;
        }
    }
}
