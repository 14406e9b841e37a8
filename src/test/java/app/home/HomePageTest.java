/*
 * Robolectric tests of the home screen run against the test server from AppTest. They open
 * HomeActivity and read its HomeFragment's binding. They drive taps, pulls and refreshes, then
 * check shown text, section visibility, started intents, dialogs and how many requests each server
 * path received. The helpers here find the fragment, wait for loaded data, take and check the next
 * started activity, post straight to the server, and read a service row's favourite icon. Two
 * tests point api.baseUrl at hosts that cannot answer, and the @After method sets it back.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.databinding.HomeBinding;
import app.databinding.ItemHomeTopRatedBinding;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import support.AppTest;

public class HomePageTest extends AppTest {

    /**
     * Runs after every test and sets api.baseUrl back to the test server's address. Without this,
     * the address a failure test set would stay for the tests that run after it.
     */
    @After
    public void serverBackOn() {
        System.setProperty("api.baseUrl", server.getBaseUrl());
    }

    /**
     * Returns the first HomeFragment attached to the activity. It throws AssertionError instead of
     * returning null, so a missing page fails with a clear message.
     */
    static HomeFragment homeOf(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no home fragment");
    }

    /**
     * setup() takes the activity through create, start and resume. The wait on "Beauty salons"
     * makes callers start only after the home data has arrived and been drawn.
     */
    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> shownText(home).contains("Beauty salons"));
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue. Each call
     * therefore checks a new start, and a test can chain several taps. The wait comes first
     * because starts may happen after loading. The method is public so the profile tests can reuse
     * it.
     */
    public static Intent started(Activity from, Class<?> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Sends a JSON POST straight to the test server and returns the reply body. Tests use it to
     * read what the server stored, without going through the app.
     */
    static String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out. That makes this
     * call fail with a null pointer, so it only works for visible rows.
     */
    private static ItemHomeTopRatedBinding serviceRow(HomeBinding b, int row) {
        return DataBindingUtil.getBinding(b.servicesList.findViewHolderForAdapterPosition(row).itemView);
    }

    /**
     * Returns the resource id the row's favourite drawable was created from, as recorded by the
     * Robolectric shadow. Tests can then compare it with R.drawable ids.
     */
    private static int favouriteIcon(HomeBinding b, int row) {
        return shadowOf(serviceRow(b, row).favouriteIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homePageShowsTheServersSectionsAndPullToRefreshReloadsThem() throws Exception {
        HomeActivity home = openHome();
        HomeBinding b = homeOf(home).getViewDataBinding();
        for (String s : new String[]{"Spring hair offer", "Rose Beauty Salon", "Men's haircut", "Our partners clean tools", "Rose gift card"})
            assertTrue(s, shownText(home).contains(s));
        // These counts are whatever the test server returns for the home data. They change if the
        // seeded data changes.
        assertEquals(6, b.adsPager.getAdapter().getCount());
        assertEquals(3, b.businessTypesList.getAdapter().getItemCount());
        assertEquals(4, b.offersList.getAdapter().getItemCount());
        assertEquals(4, b.branchesList.getAdapter().getItemCount());
        assertEquals(3, b.giftCardsList.getAdapter().getItemCount());

        // an answer with nothing in it hides every section; pulling to refresh brings them all back
        HomeData empty = new HomeData();
        empty.setAds(new ArrayList<>());
        empty.setBusinessTypes(new ArrayList<>());
        empty.setOffers(new ArrayList<>());
        empty.setBranches(new ArrayList<>());
        empty.setMostSellingServices(new ArrayList<>());
        empty.setGiftCards(new ArrayList<>());
        ((MutableLiveData<HomeData>) homeOf(home).createViewModel().getHomeData()).setValue(empty);
        // The ads pager is not in this list. With empty data the about-app empty layout shows
        // instead of the sections.
        View[] sections = {b.businessTypesLayout, b.offersLayout, b.branchesLayout, b.servicesLayout, b.giftCardsLayout};
        for (View section : sections) assertEquals(View.GONE, section.getVisibility());
        assertEquals(View.VISIBLE, b.aboutAppEmptyLayout.getVisibility());

        // The count is taken before the pull, so the check below proves that exactly one new load
        // happened.
        int loads = server.calls("general/business-types");
        // setRefreshing(true) only shows the spinner and does not call the listener. The private
        // mListener field is read by reflection and its onRefresh called, which copies a real
        // pull. This depends on that field name in the SwipeRefreshLayout version in use.
        b.swipeRefresh.setRefreshing(true);
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(b.swipeRefresh)).onRefresh();
        // The page turns the spinner off when the reload ends. The section and text checks below
        // therefore see the reloaded data, not the empty answer set above.
        waitUntil(() -> !b.swipeRefresh.isRefreshing());
        assertEquals(loads + 1, server.calls("general/business-types"));
        for (View section : sections) assertEquals(View.VISIBLE, section.getVisibility());
        assertTrue(shownText(home).contains("Beauty salons"));
    }

    @Test
    public void anUnreachableServerShowsTheFailedState() {
        // Nothing listens on port 1 of the loopback address, so the connection is refused at once.
        // The page must then show the general empty state, not the loading view.
        System.setProperty("api.baseUrl", "http://127.0.0.1:1/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeBinding b = homeOf(home).getViewDataBinding();
        waitUntil(() -> b.contentGeneral.emptyText.isShown());
        assertFalse(b.contentGeneral.loadingView.isShown());
        assertFalse(b.swipeRefresh.isRefreshing());
    }

    @Test
    public void anUnknownHostShowsTheNoInternetState() {
        // The .invalid top-level domain is reserved and never resolves. The lookup fails as an
        // unknown host, and the page must show the no-internet text rather than the general
        // failure.
        System.setProperty("api.baseUrl", "http://stand-in.invalid/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeBinding b = homeOf(home).getViewDataBinding();
        waitUntil(() -> b.contentGeneral.noInternetText.isShown());
        assertFalse(b.contentGeneral.emptyText.isShown() || b.contentGeneral.loadingView.isShown());
    }

    @Test
    public void signedInAServiceIsUnfavouritedAndFavouritedFromItsRow() throws Exception {
        // The seeded user's first service starts as a favourite. Tapping its heart must switch the
        // drawable to the empty one.
        signInSeededUserForTest();
        HomeActivity home = openHome();
        HomeBinding b = homeOf(home).getViewDataBinding();
        assertEquals(R.drawable.ic_favourite_filled, favouriteIcon(b, 0));
        serviceRow(b, 0).favouriteIcon.performClick();
        waitUntil(() -> favouriteIcon(b, 0) == R.drawable.ic_favourite_empty);

        // The page is reloaded, and the test waits both for a new services request and for view
        // state 2. The next check then reads the server's answer, which shows the removal was
        // stored and not only drawn.
        int loads = server.calls("search/services");
        homeOf(home).refreshHome();
        waitUntil(() -> server.calls("search/services") > loads && homeOf(home).createViewModel().getViewState().get() == 2);
        assertEquals(R.drawable.ic_favourite_empty, favouriteIcon(b, 0));
        serviceRow(b, 0).favouriteIcon.performClick();
        waitUntil(() -> favouriteIcon(b, 0) == R.drawable.ic_favourite_filled);
    }

    @Test
    public void thePopUpAdShowsItsClickIsCountedAndItOpensItsPackage() {
        HomeActivity home = openHome();
        // The ads pop-up is added by tag after the data loads. The test waits first for the
        // fragment and then for its dialog to be showing, before it touches any view.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("adsPopUp") != null);
        DialogFragment popUp = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("adsPopUp");
        waitUntil(() -> popUp.getDialog() != null && popUp.getDialog().isShowing());
        // This check before the click makes the later count of 1 come from the click itself, not
        // from the pop-up being shown.
        assertEquals(0, server.calls("general/ad-action"));
        ((ViewGroup) popUp.getDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0).performClick();
        // The ad opens the provider's details with the package-details flag and provider id 1.
        Intent intent = started(home, ProviderDetailsActivity.class);
        assertTrue(intent.getBooleanExtra("openPackageDetails", false));
        assertEquals(1, intent.getIntExtra(IntentConstants.PROVIDER_ID, 0));
        waitUntil(() -> server.calls("general/ad-action") == 1);
    }

    @Test
    public void eachAdTypeRowAndSeeAllOpensItsTarget() {
        HomeActivity home = openHome();
        HomeFragment page = homeOf(home);
        page.onAdItemClicked(0); // provider
        // Index 0 is a provider ad, and it passes provider id 1.
        assertEquals(1, started(home, ProviderDetailsActivity.class).getIntExtra(IntentConstants.PROVIDER_ID, 0));
        page.onAdItemClicked(1); // service
        assertTrue(started(home, ProviderDetailsActivity.class).getBooleanExtra("openServiceDetails", false));
        page.onAdItemClicked(2); // offer
        assertEquals(3, started(home, ProviderDetailsActivity.class).getIntExtra("offerCategoryID", 0));
        page.onAdItemClicked(3); // promo code
        assertEquals("GLOW10", ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast(home.getString(R.string.promo_code_copied)));
        page.onAdItemClicked(4); // link
        // A link ad starts an ACTION_VIEW intent with no component. It is therefore taken from the
        // shadow directly, because started would compare a class name.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offers", link.getDataString());
        page.onAdItemClicked(5); // offers
        started(home, OfferActivity.class);
        // None of the six direct calls counted an ad action on the server. Only the pop-up's click
        // did that in the test above.
        assertEquals(0, server.calls("general/ad-action"));

        HomeBinding b = page.getViewDataBinding();
        tap(b.offersList, "Spring hair offer");
        assertEquals(1, started(home, ProviderDetailsActivity.class).getIntExtra("offerCategoryID", 0));
        tap(b.servicesList, "Men's haircut");
        assertTrue(started(home, ProviderDetailsActivity.class).getBooleanExtra("openServiceDetails", false));
        // The "see all" entries are found by their text and open the full gift card and offer
        // screens.
        tap(b.getRoot(), home.getString(R.string.our_gift_card));
        started(home, GiftCardsActivity.class);
        tap(b.getRoot(), home.getString(R.string.offers));
        started(home, OfferActivity.class);
        // Tapping a gift card while signed out shows the login prompt tagged "animatedDialog". Its
        // positive button must lead to SignInActivity.
        tap(b.giftCardsList, "Rose gift card");
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("animatedDialog") != null);
        DialogFragment login = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("animatedDialog");
        waitUntil(() -> login.getDialog() != null && login.getDialog().isShowing());
        ((AlertDialog) login.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(home, SignInActivity.class);
    }

    @Test
    public void theLastUnratedVisitIsRatedFromThePopUp() throws Exception {
        signInSeededUserForTest();
        // The seeded user has a visit that is not yet rated. After setup the home screen adds the
        // rating pop-up by tag.
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> shown.get().getSupportFragmentManager().findFragmentByTag("rateProviderPopUp") != null);
        HomeActivity home = shown.recreate().get(); // turned while the pop-up shows
        // recreate gives a new activity with its own fragment manager. The pop-up is looked up
        // again there to show that it was restored after the turn.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("rateProviderPopUp") != null);
        DialogFragment popUp = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("rateProviderPopUp");
        waitUntil(() -> popUp.getDialog() != null && popUp.getDialog().isShowing());
        assertTrue(((TextView) popUp.getDialog().findViewById(R.id.tv_salon_name)).getText().toString().contains("Rose Beauty Salon"));
        // Submitting with no rating shows the empty_rate toast and leaves the dialog open. No
        // request should end it.
        popUp.getDialog().findViewById(R.id.btn_submit_review).performClick();
        assertTrue(ShadowToast.showedToast(home.getString(R.string.empty_rate)));
        assertTrue(popUp.getDialog().isShowing());
        waitUntil(() -> true);

        ((ScaleRatingBar) popUp.getDialog().findViewById(R.id.rate)).setRating(4);
        ((EditText) popUp.getDialog().findViewById(R.id.et_comment)).setText("Kind staff, lovely cut");
        popUp.getDialog().findViewById(R.id.btn_submit_review).performClick();
        started(home, ShowSuccessMessageActivity.class);
        // Reads the reviews back from the server for account setup 1. This proves the comment was
        // stored and was not only followed by the success screen.
        assertTrue(post("providers/reviews", "{\"AccountSetupId\":1}").contains("Kind staff, lovely cut"));

        // sent again, the rating is refused: the server's message shows and the loaded home page stays
        HomeFragmentViewModel actions = homeOf(home).createViewModel();
        RateBookingRequest again = new RateBookingRequest();
        // The booking id comes from the unrated-booking result the view model already loaded, so
        // the request repeats the very booking just rated. setRankVaue is the request's own setter
        // name.
        again.setBookingId(actions.getUnratedBookingResult().getValue().data.getResult().getNotRatedBooking().getId());
        again.setRankVaue(4);
        actions.rateBooking(again);
        waitUntil(() -> ShadowToast.showedToast("This booking cannot be rated"));
        // After the refused rating the view state is still 2, so the loaded page is not replaced
        // by an error state.
        assertEquals(2, actions.getViewState().get());
    }

    @Test
    public void branchesOfABusinessTypeOrAllOpenTheProvidersDetails() {
        HomeActivity home = openHome();
        // Tapping the Spas business type must list only branches of that type: Blue Lotus Spa
        // shows and Rose Beauty Salon does not.
        tap(homeOf(home).getViewDataBinding().businessTypesList, "Spas");
        BranchActivity spas = next(home, BranchActivity.class);
        waitUntil(() -> shownText(spas).contains("Blue Lotus Spa"));
        assertFalse(shownText(spas).contains("Rose Beauty Salon"));
        tap(spas.getWindow().getDecorView(), "Blue Lotus Spa");
        // The spa branch opens provider details with its own id, 2.
        assertEquals(2, started(spas, ProviderDetailsActivity.class).getIntExtra(IntentConstants.PROVIDER_ID, 0));

        tap(home.getWindow().getDecorView(), home.getString(R.string.branches));
        // Robolectric only records started activities. The branches screen is therefore built by
        // hand from the intent that home started.
        ActivityController<BranchActivity> shown = Robolectric.buildActivity(BranchActivity.class, started(home, BranchActivity.class)).setup();
        waitUntil(() -> shownText(shown.get()).contains("Rose Beauty Salon"));
        assertEquals(4, shown.get().getViewDataBinding().listLayout.resultsList.getAdapter().getItemCount());
        // After the recreate the test waits for loading to end. It then checks that the list holds
        // the same 4 branches, none lost or duplicated.
        BranchActivity turned = shown.recreate().get();
        waitUntil(() -> Boolean.FALSE.equals(turned.getViewModel().getLoading().getValue()));
        assertEquals(4, turned.getViewDataBinding().listLayout.resultsList.getAdapter().getItemCount());
    }
}
