/*
 * Opens the signed-in profile screens — purchases, wallet, invoices, offers and favourites —
 * against the seeded data of the test server. Each test waits for server data to show before
 * tapping a row and checks the screen that the row opens. The invoice test follows the share
 * action down to the image it sends. The favourites test shows a guest prompt first and, after
 * sign-in, removes a favourite from the service screen and watches the list drop it.
 */
package com.evrivo.glamera.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.profile.purchases.MyPurchaseActivity;
import com.evrivo.glamera.ui.profile.purchases.purchase_details.PurchaseDetailsActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import support.AppTest;

public class ProfileListsTest extends AppTest {

    /**
     * Signs in before building the screen, so the screen's first load already carries the user's
     * token.
     */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        signInSeededUserForTest();
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void myPurchaseOpensItsDetails() throws Exception {
        MyPurchaseActivity list = open(MyPurchaseActivity.class);
        waitUntil(() -> shownText(list).contains("Rose gift card"));
        assertTrue(shownText(list).contains("570.00 EGP"));
        tap(list, "Rose gift card");
        String details = shownText(next(list, PurchaseDetailsActivity.class));
        // The purchase details show the recipient's name, phone and e-mail as separate lines.
        assertTrue(details, details.contains("Laila Ahmed\n01098765432\nlaila@example.com"));
    }

    @Test
    public void walletShowsTheBalanceAndTheLatestMonthsTransactions() throws Exception {
        WalletActivity wallet = open(WalletActivity.class);
        waitUntil(() -> shownText(wallet).contains("Paid towards a booking"));
        // Month of the date ten days ago: 10 × 86,400,000 ms, so run on 5 March it gives February;
        // Locale.US keeps the month name in English.
        String month = new SimpleDateFormat("MMMM", Locale.US).format(new Date(System.currentTimeMillis() - 10 * 86_400_000L));
        String shown = shownText(wallet);
        assertTrue(shown, shown.contains("170.0 EGP\n" + month + "\nPaid towards a booking\n"));
        // Each transaction line shows its amount with two decimals, followed by a dash.
        assertTrue(shown, shown.contains("80.00\n-\n"));
        assertNotNull(((RecyclerView) wallet.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void invoiceOpensFromTheListAndIsSharedAsAnImage() throws Exception {
        InvoicesActivity list = open(InvoicesActivity.class);
        waitUntil(() -> shownText(list).contains("Gift card purchase"));
        tap(list, "Booking payment");
        InvoicesDetailActivity invoice = next(list, InvoicesDetailActivity.class);
        waitUntil(() -> shownText(invoice).contains("Haircut and styling"));
        assertTrue(shownText(invoice).contains("Rose Beauty Salon"));

        invoice.getViewDataBinding().toolbarLayout.actionButton.performClick();
        // The share action starts a chooser, which wraps the actual send intent.
        Intent chooser = shadowOf(invoice).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // The image is shared as a content URI with read permission granted, and the stream must
        // hold at least one byte.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(invoice.getContentResolver().openInputStream(image).read() != -1);
    }

    @Test
    public void offersListTheCategoriesAndOpenTheProvider() throws Exception {
        OfferActivity offers = open(OfferActivity.class);
        waitUntil(() -> shownText(offers).contains("Relax at home"));
        tap(offers, "Relax at home");
        assertEquals(ProviderDetailsActivity.class.getName(), shadowOf(offers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesOpenFromTheProfileOnceSignedIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_profile).performClick();
        tap(home, "My favourites");
        // A guest gets a sign-in prompt in a dialog instead of the favourites screen.
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.sign_in_to_open_favourites), prompt.getText().toString());

        signInSeededUserForTest();
        // The same home screen is used after sign-in, so the tap must now open favourites.
        tap(home, "My favourites");
        FavouritesTabsActivity favourites = next(home, FavouritesTabsActivity.class);
        waitUntil(() -> shownText(favourites).contains("Men's haircut") && shownText(favourites).contains("Swedish massage"));
        assertTrue(shownText(favourites).startsWith("My favourites\n"));

        tap(favourites, "Men's haircut");
        ProviderDetailsActivity provider = next(favourites, ProviderDetailsActivity.class);
        // The provider screen starts the service details itself after it opens.
        waitUntil(() -> shadowOf(provider).peekNextStartedActivity() != null);
        ServiceDetailsActivity service = next(provider, ServiceDetailsActivity.class);
        waitUntil(() -> service.getBinding().getService() != null && service.getBinding().getService().isFavorite());
        // The toolbar's secondary action turns the favourite off, and the favourites screen
        // underneath must drop the service while keeping the other.
        service.getBinding().layoutToolbar.secondaryAction.performClick();
        waitUntil(() -> !shownText(favourites).contains("Men's haircut"));
        assertTrue(shownText(favourites).contains("Swedish massage"));
    }
}
