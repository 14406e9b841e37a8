/*
 * Booking record with site, schedule, status, money totals and optional promo data. Date and Time
 * stay as received. The three formatted getters pass them to DateUtils.changeDateFormat on every
 * call, so nothing is cached, and a setDate or setTime shows in the next formatted read. Id,
 * account, image, site and schedule fields have setters; totals, status and promo data only have
 * getters.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateUtils;

/**
 * Date comes as yyyy-MM-dd'T'HH:mm:ss and Time as HH:mm:ss; the formatted getters convert them
 * for display on each call.
 */
public class Booking {

    private int Id;
    private int AccountSetupId;
    private String ImagePath;
    private String SiteName;
    private String Date;
    private String Time;
    private String Address;
    private String CurrencyName;
    private String BookingStatusDesc;
    /**
     * HasPromo is an int flag. PromoCodeData stays null when no promo object was filled in, so
     * check it before reading its values.
     */
    private int HasPromo;
    private int SalesTaxRate;
    /**
     * The four totals are stored independently; nothing here checks that paid plus remaining
     * equals the net price.
     */
    private double TotalPrice;
    private double TotalNetPrice;
    private double TotalPayedValue;
    private double TotalRemainigValue;
    private PromoCodeData PromoCodeData;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public void setAccountSetupId(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    /**
     * Gives day, abbreviated month and four-digit year, while getDayFormatted below keeps only the
     * full weekday name. Both need Date to match the input pattern, including its literal T.
     */
    public String getDateFormatted() {
        return DateUtils.changeDateFormat(Date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }

    public String getDayFormatted() {
        return DateUtils.changeDateFormat(Date, "yyyy-MM-dd'T'HH:mm:ss", "EEEE");
    }

    /**
     * Switches to a 12-hour clock with an AM/PM marker, so 14:30:00 becomes 02:30 PM under an
     * English locale.
     */
    public String getTimeFormatted() {
        return DateUtils.changeDateFormat(Time, "HH:mm:ss", "hh:mm a");
    }

    public String getAddress() {
        return Address;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getBookingStatusDesc() {
        return BookingStatusDesc;
    }

    public int getHasPromo() {
        return HasPromo;
    }

    public int getSalesTaxRate() {
        return SalesTaxRate;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public double getTotalNetPrice() {
        return TotalNetPrice;
    }

    public double getTotalPayedValue() {
        return TotalPayedValue;
    }

    public double getTotalRemainigValue() {
        return TotalRemainigValue;
    }

    public PromoCodeData getPromoCodeData() {
        return PromoCodeData;
    }

    /**
     * Promo details held as a code text, a flat Value and a PercentageDiscountValue. Nothing here
     * chooses between the two values or applies either one to the totals.
     */
    public static class PromoCodeData {
        private String Promocode;
        private double Value;
        private double PercentageDiscountValue;

        public String getPromocode() {
            return Promocode;
        }

        public double getValue() {
            return Value;
        }

        public double getPercentageDiscountValue() {
            return PercentageDiscountValue;
        }
    }
}
