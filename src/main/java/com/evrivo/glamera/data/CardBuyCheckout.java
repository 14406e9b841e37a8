/*
 * Keeps the gift card being bought, the chosen payment method and the offer account in static
 * fields shared across screens, and turns them into a single-item BookingOerTransaction. Callers
 * must set giftCard and offerAccount before building the transaction, and call reset afterwards to
 * clear the state.
 */
package com.evrivo.glamera.data;

import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.model.api.transaction.BookingOrTransactionItem;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.data.model.other.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class CardBuyCheckout {

    public static GiftCard giftCard;
    public static PaymentMethod selectedPaymentMethod;
    public static GiftCard.OfferAccount offerAccount;

    /**
     * Uses offerAccount's branch id as the account setup id and in the item, and uses the
     * VAT-inclusive price as the total.
     */
    public static BookingOerTransaction getBookOrTransactionForCardCheckout() {
        BookingOerTransaction bookingOerTransaction = new BookingOerTransaction();
        bookingOerTransaction.setBookingOrTransactionItems(getTransactionList());
        bookingOerTransaction.setmBookingOrTransactionAccountSetupId((long) offerAccount.getBranchId());
        bookingOerTransaction.setmBookingOrTransactionTotalPrice(getPriceTotalWithVat());
        return bookingOerTransaction;
    }

    public static String getCurrencyName() {
        return giftCard != null ? giftCard.getCurrencyName() : "";
    }

    public static float getPriceTotal() {
        return giftCard.getSalesPrice();
    }

    public static float getPriceTotalWithVat() {
        float totalPrice = giftCard.getSalesPrice();
        // With a sales price of 200 and a tax rate of 15, the total is 200 + 200 * 15 / 100 = 230.
        // Without an offer account the plain sales price is returned.
        if (giftCard != null && offerAccount != null)
            totalPrice = giftCard.getSalesPrice() + ((giftCard.getSalesPrice() * offerAccount.getTaxRate()) / 100);

        return totalPrice;
    }

    private static List<BookingOrTransactionItem> getTransactionList() {
        List<BookingOrTransactionItem> bookingOrTransactionItems = new ArrayList<>();
        bookingOrTransactionItems.add(new BookingOrTransactionItem(
                (long) offerAccount.getBranchId(),
                getPriceTotal(),
                getPriceTotalWithVat(),
                giftCard.getDeliveryInfo().getDeliveryEmail(),
                giftCard.getDeliveryInfo().getDeliveryPhone(),
                giftCard.getDeliveryInfo().getDeliveryName(),
                Long.parseLong(giftCard.getId())
        ));
        return bookingOrTransactionItems;
    }

    public static void reset() {
        giftCard = null;
        selectedPaymentMethod = null;
        offerAccount = null;
    }

}
