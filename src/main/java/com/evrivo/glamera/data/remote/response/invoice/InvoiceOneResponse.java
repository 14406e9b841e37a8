/*
 * Invoice for one transaction. Result holds the date, type description, amount and currency, and
 * links to a Booking with a site name, date, total and list of priced services. The nested Booking
 * and Service classes belong to this file and are separate from the model classes of the same
 * names, so importing those here would clash.
 */
package com.evrivo.glamera.data.remote.response.invoice;

import com.evrivo.glamera.data.remote.response.BaseResponse;

import java.util.List;

public class InvoiceOneResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private int Id;
        private String TransDate;
        private String TransTypeDesc;
        /**
         * Held as text, while the booking's TotalPrice and each service Price are doubles, so the
         * two need different formatting.
         */
        private String Amount;
        private String CurrencyName;
        private Booking Booking;

        public int getId() {
            return Id;
        }

        public String getTransDate() {
            return TransDate;
        }

        public String getTransTypeDesc() {
            return TransTypeDesc;
        }

        public String getAmount() {
            return Amount;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public Booking getBooking() {
            return Booking;
        }
    }

    public static class Booking {
        private int Id;
        private String SiteName;
        private String Date;
        private double TotalPrice;
        /**
         * Each entry is the nested Service below, holding only a name and a price.
         */
        private List<Service> Services;

        public int getId() {
            return Id;
        }

        public String getSiteName() {
            return SiteName;
        }

        public String getDate() {
            return Date;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public List<Service> getServices() {
            return Services;
        }
    }

    public static class Service {
        private String Name;
        private double Price;

        public String getName() {
            return Name;
        }

        public double getPrice() {
            return Price;
        }
    }
}
