/*
 * Holds a list of gift card purchases returned in a response. Each TransactionPurchase carries
 * delivery contact details, amounts kept as strings, gift card ids, and an end date. The fields
 * are package-private so the Parcel wrapper in the same package can copy them directly. The
 * getters return the fields as stored, except the end date, which is reformatted for display.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.utils.DateUtils;

import java.util.List;

public class PurchasesResponse extends BaseResponse {

    private List<TransactionPurchase> Result;

    public List<TransactionPurchase> getResult() {
        return Result;
    }

    public void setResult(List<TransactionPurchase> result) {
        Result = result;
    }

    public static class TransactionPurchase {

        /**
         * Amounts such as SubTotal, Total and Discount are plain strings and are never parsed or
         * calculated here.
         */
        String CurrencyName;
        String SubTotal;

        String GiftCardEndDate;

        String DeliveryEmail;
        String Total;
        int GiftCardId;
        String DeliveryName;
        String Name;
        String Discount;
        String GiftCardCode;
        String DeliveryMobile;
        int ClientGiftCardId;

        public int getClientGiftCardId() {
            return ClientGiftCardId;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public String getDeliveryEmail() {
            return DeliveryEmail;
        }

        public String getDeliveryMobile() {
            return DeliveryMobile;
        }

        public String getDeliveryName() {
            return DeliveryName;
        }

        public String getDiscount() {
            return Discount;
        }

        public String getGiftCardCode() {
            return GiftCardCode;
        }

        /**
         * Formats on every call and leaves the stored field raw. It expects the field in the
         * pattern with a T between date and time, and returns the day, the abbreviated month name
         * and the four-digit year.
         */
        public String getGiftCardEndDate() {
            // Converts the API timestamp into the display format
            return DateUtils.changeDateFormat(GiftCardEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
        }

        public int getGiftCardId() {
            return GiftCardId;
        }

        public String getName() {
            return Name;
        }

        public String getSubTotal() {
            return SubTotal;
        }

        public String getTotal() {
            return Total;
        }
    }
}
