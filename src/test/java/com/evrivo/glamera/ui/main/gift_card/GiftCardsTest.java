/*
 * Checks the gift card list against the test server: a signed-in user's tap stores the chosen card
 * in static CardBuyCheckout state and opens its checkout, while a guest's tap stores nothing and
 * offers sign-in.
 */
package com.evrivo.glamera.ui.main.gift_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.glamera.data.CardBuyCheckout;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

public class GiftCardsTest extends AppTest {

    @After
    public void reset() {
        // The chosen card is held in static state, so it is cleared after each test.
        CardBuyCheckout.reset();
    }

    @Test
    public void signedInUserPicksACardFromTheServersListAndGetsItsCheckout() throws Exception {
        signInSeededUserForTest();
        GiftCardsActivity list = Robolectric.buildActivity(GiftCardsActivity.class).setup().get();
        waitUntil(() -> shownText(list).contains("Spa gift card"));
        // The screen title comes first in the shown text, followed by the cards.
        assertTrue(shownText(list).contains("Our gift cards\n"));
        // Once the list has loaded, the loading view is gone and the content is shown.
        assertEquals(View.GONE, list.getViewDataBinding().listInclude.loadingView.getVisibility());
        assertEquals(View.VISIBLE, list.getViewDataBinding().listInclude.contentContainer.getVisibility());

        tap(list, "Spa gift card");
        CheckoutCardActivity checkout = next(list, CheckoutCardActivity.class);
        assertEquals("Spa gift card", CardBuyCheckout.giftCard.getName());
        assertTrue(shownText(checkout).contains("Blue Lotus Spa"));
    }

    @Test
    public void guestIsAskedToSignInInsteadOfCheckout() {
        GiftCardsActivity list = Robolectric.buildActivity(GiftCardsActivity.class).setup().get();
        waitUntil(() -> shownText(list).contains("Rose gift card"));
        tap(list, "Rose gift card");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please log in to continue", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A guest's tap must not store a card for checkout.
        assertNull(CardBuyCheckout.giftCard);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's work is posted to the main looper, so the looper is run before the
        // sign-in start is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignInActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
