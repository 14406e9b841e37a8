/*
 * Checks how the static gift-card checkout turns a card, its delivery details and a branch account
 * into a sale transaction and its totals. Each test sets the static fields directly, so the
 * after-hook clears them to keep one test's card from reaching the next.
 */
package com.evrivo.glamera.data;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.model.api.transaction.BookingOrTransactionItem;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

public class CardBuyCheckoutTest {

    @After
    public void reset() {
        CardBuyCheckout.reset();
    }

    @Test
    public void transactionCarriesTheCardTotalsWithTheBranchTax() {
        CardBuyCheckout.giftCard = new Gson().fromJson("{\"Id\":\"42\",\"SalesPrice\":200,\"CurrencyName\":\"SAR\"}", GiftCard.class);
        GiftCard.DeliveryInfo delivery = new GiftCard.DeliveryInfo();
        delivery.setDeliveryName("Sara");
        delivery.setDeliveryPhone("0501234567");
        delivery.setDeliveryEmail("sara@example.com");
        CardBuyCheckout.giftCard.setDeliveryInfo(delivery);
        CardBuyCheckout.offerAccount = new GiftCard.OfferAccount();
        CardBuyCheckout.offerAccount.setBranchId(7);
        CardBuyCheckout.offerAccount.setTaxRate(15);

        BookingOerTransaction transaction = CardBuyCheckout.getBookOrTransactionForCardCheckout();

        // 15% of the 200 sales price is added on top, 200 + 30 = 230, and carried both as the
        // transaction total and as the item total.
        assertEquals(230f, transaction.getmBookingOrTransactionTotalPrice(), 0.001f);
        assertEquals(Long.valueOf(7), transaction.getmBookingOrTransactionAccountSetupId());
        BookingOrTransactionItem item = transaction.getBookingOrTransactionItems().get(0);
        assertEquals(200f, item.getBookingOrTransactionPrice(), 0.001f);
        assertEquals(230f, item.getBookingOrTransactionTotal(), 0.001f);
        // The card's Id arrives as the string "42" and comes back as the item id Long 42.
        assertEquals(Long.valueOf(42), item.getItemId());
        assertEquals("0501234567", item.getDeliveryMobile());
        assertEquals("SAR", CardBuyCheckout.getCurrencyName());
    }

    @Test
    public void withoutABranchTheTotalHasNoTax() {
        // No offer account is set here, so no tax rate applies and the total stays at the 80 sales
        // price.
        CardBuyCheckout.giftCard = new Gson().fromJson("{\"SalesPrice\":80}", GiftCard.class);
        assertEquals(80f, CardBuyCheckout.getPriceTotalWithVat(), 0.001f);
        CardBuyCheckout.reset();
        assertEquals("", CardBuyCheckout.getCurrencyName());
    }
}
