/*
 * Checks the gift-card checkout screen against the test server and the payment test hooks. A card
 * is picked from the gift card list, the screen shows the price, the VAT total and the pay label,
 * and the delivery fields are checked one at a time before payment. A sale is recorded only when
 * the payment hook reports Authorised and the server accepts the delivery details; otherwise the
 * purchases list stays unchanged. The selected card and payment method live in static
 * CardBuyCheckout state, and the payment outcome lives in static PaymentTestHooks state, so both
 * are cleared after each test.
 */
package com.evrivo.glamera.ui.giftcard_checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.databinding.CheckoutCardBinding;

import com.evrivo.glamera.data.CardBuyCheckout;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import payment.PaymentTestHooks;
import payment.PaymentResult;
import support.AppTest;

public class CheckoutCardTest extends AppTest {

    @After
    public void reset() {
        // Both the checkout selection and the payment outcome are static, so without this they
        // would leak into the next test.
        CardBuyCheckout.reset();
        PaymentTestHooks.setTestOutcome(null);
    }

    private static CheckoutCardActivity openCheckout(String card) throws Exception {
        signInSeededUserForTest();
        GiftCardsActivity list = Robolectric.buildActivity(GiftCardsActivity.class).setup().get();
        waitUntil(() -> shownText(list).contains(card));
        tap(list, card);
        return next(list, CheckoutCardActivity.class);
    }

    /** The signed-in user's purchases as the server keeps them. */
    private static String purchases(CheckoutCardActivity checkout) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "purchases/list")
                .header("Authorization", checkout.preferences.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().body().string();
    }

    private static String payAndToast(CheckoutCardBinding b) {
        b.submitButton.performClick();
        // The toast is posted to the main looper, so the looper is run before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void paidCheckoutRecordsTheSaleForTheShownTotalAndLeadsHome() throws Exception {
        CheckoutCardActivity checkout = openCheckout("Rose gift card");
        CheckoutCardBinding b = checkout.getViewDataBinding();
        b.executePendingBindings();
        assertEquals("500.0EGP", b.priceTotalText.getText().toString());
        assertTrue(b.expiryText.getText().toString(), b.expiryText.getText().toString().startsWith("20"));
        // Worked example: 500.0 plus 14% VAT of 70.0 gives 570.0, the figure shown as the total
        // and on the pay button.
        assertEquals("570.0EGP", b.totalWithVatText.getText().toString());
        assertEquals("Pay 570.0 EGP", b.submitButton.getText().toString());

        b.deliveryNameInput.setText("Omar Said");
        b.deliveryEmailInput.setText("omar@example.com");
        b.deliveryPhoneInput.setText("01122334455");
        PaymentTestHooks.setTestOutcome(new PaymentResult("Authorised", "TST-1"));
        b.submitButton.performClick();
        waitUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);

        // The amount handed to payment must equal the shown total with VAT, not the 500.0 price.
        assertEquals(570.0, PaymentTestHooks.getLastAmount(), 0.001);
        String bought = purchases(checkout);
        // The server stores the total with two decimals, so 570.0 is kept as "570.00".
        assertTrue(bought, bought.contains("\"Total\":\"570.00\"") && bought.contains("\"DeliveryName\":\"Omar Said\""));
        SuccessBuyCardActivity success = next(checkout, SuccessBuyCardActivity.class);
        assertTrue(checkout.isFinishing());
        // The success screen moves to home only after the main looper advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDeliveryFieldIsCheckedAndNothingIsRecordedUnlessPaidAndAccepted() throws Exception {
        CheckoutCardActivity checkout = openCheckout("Spa gift card");
        CheckoutCardBinding b = checkout.getViewDataBinding();
        assertEquals("Please enter the recipient's name", payAndToast(b));
        b.deliveryNameInput.setText("Omar Said");
        assertEquals("Please enter the recipient's email", payAndToast(b));
        // This e-mail is malformed but not empty, which is enough to get past the on-device check
        // to the phone number.
        b.deliveryEmailInput.setText("omar-at-example");
        assertEquals("Please enter the recipient's phone number", payAndToast(b));
        b.deliveryPhoneInput.setText("01122334455");
        // With no test outcome set, the payment step reports Cancel and nothing is bought.
        assertEquals("Cancel", payAndToast(b));

        tap(checkout, "STC Pay");
        assertEquals("STC", CardBuyCheckout.selectedPaymentMethod.getPaymentTitle());
        PaymentTestHooks.setTestOutcome(new PaymentResult("Declined", "TST-2"));
        assertEquals("Declined", payAndToast(b));

        PaymentTestHooks.setTestOutcome(new PaymentResult("Authorised", "TST-3"));
        b.submitButton.performClick();
        // Payment is authorised here, yet the server refuses the malformed e-mail, so no screen
        // opens and no purchase of this card is recorded.
        waitUntil(() -> "The delivery e-mail is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(checkout).peekNextStartedActivity());
        assertFalse(purchases(checkout).contains("Spa gift card"));
    }
}
