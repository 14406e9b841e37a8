/*
 * Robolectric tests of the profile tab, its sub-screens and the language switch, run against
 * AppTest's test server. openProfile taps the bottom-navigation entry and finds the
 * ProfileFragment. signedInProfile also waits until the account is loaded. Each test taps entries
 * by their shown text and checks the next started activity with HomePageTest.started.
 * chooseLanguage answers the language pop-up and returns the HomeActivity that the change starts.
 */
package app.profile;

import static app.home.HomePageTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.profile.purchases.MyPurchaseActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.relaxGate.R;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.databinding.ContactUsBinding;
import app.databinding.ActivityEditProfileBinding;
import app.databinding.ProfileBinding;
import support.AppTest;

public class ProfileTest extends AppTest {

    static ProfileFragment openProfile(HomeActivity home) {
        // The fragment is looked up only after the tap, so the returned fragment belongs to the
        // profile tab just opened.
        home.findViewById(R.id.nav_profile).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ProfileFragment) return (ProfileFragment) f;
        throw new AssertionError("no profile fragment");
    }

    static ProfileFragment signedInProfile(HomeActivity home) {
        ProfileFragment profile = openProfile(home);
        // View state 2 alone is not enough here. The wait also needs the user name to be filled,
        // so the later checks read the signed-in user's data.
        waitUntil(() -> profile.getViewModel().getViewState().get() == 2 && profile.getViewDataBinding().userNameText.length() > 0);
        return profile;
    }

    @Test
    public void signedInTheProfileShowsTheAccountAndEachEntryOpensItsScreen() throws Exception {
        signInSeededUserForTest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProfileFragment profile = signedInProfile(home);
        ProfileBinding b = profile.getViewDataBinding();
        assertTrue(b.userNameText.getText().toString().startsWith("Sara "));
        assertEquals(View.VISIBLE, b.profileImage.getVisibility());
        assertEquals(View.GONE, b.cameraImage.getVisibility());
        assertEquals(View.GONE, b.signInLayout.getVisibility());
        assertEquals("Egypt", b.countryText.getText().toString());
        assertEquals(home.getString(R.string.english), b.languageText.getText().toString());

        // Each entry pairs the text to tap with the activity it must start. Some labels come from
        // resources, including the invoces string under its own name, and others are literal
        // server or layout text.
        Object[][] entries = {{"Edit profile", EditProfileActivity.class}, {home.getString(R.string.addresses), UserAddressesActivity.class},
                {home.getString(R.string.wallet), WalletActivity.class}, {home.getString(R.string.invoces), InvoicesActivity.class},
                {home.getString(R.string.myPurchases), MyPurchaseActivity.class}, {home.getString(R.string.our_gift_card), GiftCardsActivity.class},
                {home.getString(R.string.offers), OfferActivity.class}, {"Egypt", ChangeCityActivity.class}, {"About", AboutActivity.class}};
        // started takes each intent off the queue, so every round checks the start made by that
        // round's tap alone.
        for (Object[] entry : entries) {
            tap(profile.getView(), (String) entry[0]);
            started(home, (Class<?>) entry[1]);
        }
        // Sharing wraps an ACTION_SEND intent in a chooser. The outer intent is checked for
        // ACTION_CHOOSER and the wrapped one for ACTION_SEND.
        tap(profile.getView(), home.getString(R.string.share_app_title));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void signedOutTheProfileOffersSignIn() {
        // The count is taken before the activity opens. The equal count later shows that a
        // signed-out profile never asks the server for profile data.
        int loads = server.calls("profile/get");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProfileFragment profile = openProfile(home);
        waitUntil(() -> profile.getViewModel().getViewState().get() == 2);
        ProfileBinding b = profile.getViewDataBinding();
        assertEquals(View.GONE, b.nameText.getVisibility());
        assertEquals(View.GONE, b.invoicesLayout.getVisibility());
        assertEquals(View.GONE, b.logoutLayout.getVisibility());
        assertEquals(loads, server.calls("profile/get"));
        tap(profile.getView(), home.getString(R.string.log_in));
        started(home, SignInActivity.class);
    }

    /** Taps the language entry, which shows the current language, and picks an option (0 English, 1 Arabic). */
    static HomeActivity chooseLanguage(HomeActivity home, String entry, int option) {
        ProfileFragment profile = openProfile(home);
        tap(profile.getView(), entry);
        // The language chooser is shown in the profile fragment's child fragment manager, not the
        // activity's.
        waitUntil(() -> profile.getChildFragmentManager().findFragmentByTag("actionChooserPopUp") != null);
        AlertDialog chooser = (AlertDialog) ((DialogFragment) profile.getChildFragmentManager().findFragmentByTag("actionChooserPopUp")).getDialog();
        // The list gets its two rows only after layout, and getChildAt returns null before that.
        // This wait keeps the click from hitting a missing row.
        waitUntil(() -> chooser.getListView().getChildCount() == 2);
        ListView list = chooser.getListView();
        // Position and id are both the option index: 0 picks English and 1 picks Arabic.
        list.performItemClick(list.getChildAt(option), option, option);
        return next(home, HomeActivity.class);
    }

    @Test
    public void changingTheLanguageBringsHomeBackInIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity arabic = chooseLanguage(home, home.getString(R.string.english), 1);
        // The old home is finishing, so the language change replaces the activity instead of
        // updating it in place.
        assertTrue(home.isFinishing());
        assertEquals("ar", LocaleHelper.INSTANCE.getLocale(arabic).getLanguage());
        // Both the LocaleHelper setting and the new activity's resource configuration must switch.
        // The shown text must also contain the Arabic tab label as a whole line.
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(Arrays.asList(shownText(arabic).split("\n")).contains("الرئيسية"));

        HomeActivity english = chooseLanguage(arabic, "العربية", 0);
        assertTrue(arabic.isFinishing());
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(Arrays.asList(shownText(english).split("\n")).contains("Home"));
    }

    @Test
    public void editingTheNameSavesItOnTheServerAndTheProfileShowsIt() throws Exception {
        signInSeededUserForTest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProfileFragment profile = signedInProfile(home);
        tap(profile.getView(), "Edit profile");
        EditProfileActivity edit = next(home, EditProfileActivity.class);
        ActivityEditProfileBinding b = edit.getViewDataBinding();
        assertEquals("Sara Ahmed", b.nameInput.getText().toString());
        // A name of only a space is rejected with the empty_name error, so blank input counts as
        // empty.
        b.nameInput.setText(" ");
        b.saveButton.performClick();
        assertEquals(edit.getString(R.string.empty_name), b.nameInput.getError().toString());
        b.nameInput.setText("Sara Hassan");
        b.saveButton.performClick();
        // A successful save finishes the edit screen. Only after that does the test check the
        // toast, the profile text and the user stored in preferences.
        waitUntil(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("Your profile was saved"));
        waitUntil(() -> "Sara Hassan".contentEquals(profile.getViewDataBinding().userNameText.getText()));
        // The name in preferences must change too, not only the text shown on the page.
        assertEquals("Sara Hassan", profile.appPreferences.getLoggedInUser().getName());
    }

    @Test
    public void aboutLeadsToItsTextsContactUsAndAppFeedback() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        tap(about.getWindow().getDecorView(), "Terms and conditions");
        HTMLViewerActivity terms = next(about, HTMLViewerActivity.class);
        waitUntil(() -> shownText(terms).contains("Gift cards are valid until their end date"));

        tap(about.getWindow().getDecorView(), "Contact us");
        ContactUsActivity contact = next(about, ContactUsActivity.class);
        ContactUsBinding form = contact.getViewDataBinding();
        // Sending with the message empty sets the empty_message error on the message field. No
        // request is made, as the later count of 1 shows.
        tap(contact.getWindow().getDecorView(), "Send");
        assertEquals(contact.getString(R.string.empty_message), form.messageInput.getError().toString());
        form.nameInput.setText("Sara");
        form.messageInput.setText("Please add more spas in Giza");
        waitUntil(() -> true);
        tap(contact.getWindow().getDecorView(), "Send");
        waitUntil(contact::isFinishing);
        // Exactly one contact-us request reached the server, from the second Send only.
        assertEquals(1, server.calls("general/contact-us"));
        assertTrue(ShadowToast.showedToast("Thank you, we received your message"));

        tap(about.getWindow().getDecorView(), "App feedback");
        next(about, AppFeedbackActivity.class);
    }

    @Test
    public void changeCityListsTheCountrysCitiesAndStoresThePickedOne() {
        ChangeCityActivity cities = Robolectric.buildActivity(ChangeCityActivity.class).setup().get();
        waitUntil(() -> shownText(cities).contains("Alexandria"));
        assertTrue(shownText(cities).contains("Cairo"));
        // Only the country's cities are listed, so a city of another country must be absent.
        assertTrue(!shownText(cities).contains("Riyadh"));
        tap(cities.getWindow().getDecorView(), "Giza");
        assertTrue(cities.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new home screen reads the city id back from preferences. This shows the choice was
        // saved before the city screen finished.
        assertEquals(1045, openProfile(home).appPreferences.getCountryInfo().getCityID());
    }
}
