/*
 * Drives the provider details screen and the screens it opens (package, service, reviews, rating,
 * booking, gallery) under Robolectric against the test server, checking visible text, bindings and
 * started activities. The static helpers chain together: openProvider launches from a home
 * activity and waits for the menu, openHaircut reaches a service through its tab, answer hands a
 * finished child screen's result back to the provider screen, and signInAsked confirms the sign-in
 * dialog. Robolectric does not deliver activity results by itself, so every select or remove in a
 * child screen is followed by answer before the provider screen's summary is checked. Tests that
 * need a user call signInSeededUserForTest first, and guest tests leave it out.
 */
package com.evrivo.glamera.ui.provider_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

import java.util.Arrays;

import app.databinding.ProviderFeatureBinding;
import support.AppTest;

public class ProviderDetailsTest extends AppTest {

    /**
     * Builds a fully set-up home activity to launch from, starts the details of the given provider
     * id, and returns only once a package row is shown, because every caller taps or reads menu
     * rows right away.
     */
    public static ProviderDetailsActivity openProvider(int id) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProviderDetailsActivity.startProviderDetails(home, id, 0, false, 0);
        ProviderDetailsActivity provider = next(home, ProviderDetailsActivity.class);
        waitUntil(() -> shownText(provider).contains("Bridal package"));
        return provider;
    }

    /** The details screen's answer, delivered to the provider screen as Android would. */
    public static void answer(ProviderDetailsActivity provider, Activity details) {
        // The child must already have called finish; reading a result from a screen that stayed
        // open would check a result it never set.
        assertTrue(details.isFinishing());
        // Pairs the provider's next pending startActivityForResult request with the child's result
        // code and intent, so the provider handles it as if the child had returned.
        shadowOf(provider).receiveResult(shadowOf(provider).getNextStartedActivityForResult().intent,
                shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    }

    /** The message of the sign-in dialog shown, after pressing its positive button. */
    public static String signInAsked(FragmentActivity activity) {
        // The dialog is found only by its fragment tag, so the wait ends once a fragment with that
        // tag is attached.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("animatedDialog") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("animatedDialog")).getDialog();
        // The text is read before the button press, because pressing it starts another screen.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button is expected to start an activity, and next is then asked for a
        // SignInActivity.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        next(activity, SignInActivity.class);
        return message;
    }

    public static ServiceDetailsActivity openHaircut(ProviderDetailsActivity provider) {
        // The service rows sit under the tab labelled Hair, and the wait makes sure they are drawn
        // before one is tapped.
        tap(provider, "Hair");
        waitUntil(() -> shownText(provider).contains("Haircut and styling"));
        tap(provider, "Haircut and styling");
        ServiceDetailsActivity service = next(provider, ServiceDetailsActivity.class);
        // 200.0 EGP is the haircut's price, so its appearance marks the service screen as loaded.
        waitUntil(() -> shownText(service).contains("200.0 EGP"));
        return service;
    }

    @Test
    public void providerScreenShowsItsMenuAndBooksThePickedPackageAndService() throws Exception {
        signInSeededUserForTest();
        ProviderDetailsActivity provider = openProvider(1);
        String shown = shownText(provider);
        // Header, feature, tab and review texts must all be visible at once, and each failure
        // message carries the full shown text.
        for (String s : new String[]{"Rose Beauty Salon", "12 Tahrir St, Cairo", "Health and safety", "Parking", "Packages", "Offers", "Hair", "Mona", "Lovely staff and a great haircut."})
            assertTrue(s + " in " + shown, shown.contains(s));
        RoundCornerProgressBar fiveStars = provider.findViewById(R.id.five_star_bar);
        // The delta of 0 makes the float comparisons exact: progress 1 against a max of 2.
        assertEquals(1, fiveStars.getProgress(), 0);
        assertEquals(2, fiveStars.getMax(), 0);

        tap(provider, "Bridal package");
        PackageDetailsActivity pack = next(provider, PackageDetailsActivity.class);
        assertTrue(shownText(pack).contains("Manicure"));
        // Selecting only sets the package screen's result, and answer carries it to the provider
        // screen.
        tap(pack, "Select package");
        answer(provider, pack);
        ServiceDetailsActivity service = openHaircut(provider);
        tap(service, "Select service");
        answer(provider, service);
        // The count and the total show on two lines: the package at 1250.0 plus the haircut at
        // 200.0 gives 1450.0.
        assertTrue(shownText(provider).contains("2 selected services\n1450.0 EGP"));

        tap(provider, "Book now");
        // The first booking step receives both selections, the service and the package.
        shown = shownText(next(provider, BookingStepOneActivity.class));
        assertTrue(shown, shown.contains("Haircut and styling") && shown.contains("Bridal package"));
    }

    @Test
    public void favouriteAsksTheSignedOutToSignInAndIsKeptByTheServer() throws Exception {
        ProviderDetailsActivity guest = openProvider(1);
        // A guest tapping favourite gets the sign-in dialog with the favourites message.
        guest.getBinding().includedToolbar.favouriteButton.performClick();
        assertEquals("Please log in to add this provider to your favourites", signInAsked(guest));

        signInSeededUserForTest();
        ProviderDetailsActivity provider = openProvider(1);
        // After sign-in the flag starts false and flips only once the server has answered.
        assertTrue(!provider.getBinding().getProvider().isFavorite());
        provider.getBinding().includedToolbar.favouriteButton.performClick();
        waitUntil(() -> provider.getBinding().getProvider().isFavorite());
        // A newly opened screen for the same provider reads the flag back as true, so the change
        // lives on the server and not only in the old binding.
        assertTrue(openProvider(1).getBinding().getProvider().isFavorite());
    }

    @Test
    public void favouriteOnDetailsThatFailedToLoadDoesNothing() throws Exception {
        signInSeededUserForTest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Id 99 matches no seeded provider, and the screen reports that with a toast.
        ProviderDetailsActivity.startProviderDetails(home, 99, 0, false, 0);
        ProviderDetailsActivity missing = next(home, ProviderDetailsActivity.class);
        waitUntil(() -> "Provider not found".equals(ShadowToast.getTextOfLatestToast()));
        // Favourite is tapped while no provider has loaded, and the test only requires that
        // nothing finishes the screen or throws.
        missing.getBinding().includedToolbar.favouriteButton.performClick();
        ProviderDetailsActivity provider = openProvider(1);
        // 9999 is an unknown service id, while the tag argument is a real one taken from the
        // loaded menu, so only the service lookup fails.
        ServiceDetailsActivity.start(provider, 9999, "EGP", 0, provider.getSalonTags().get(2).getSubTags().get(0), 0);
        ServiceDetailsActivity service = next(provider, ServiceDetailsActivity.class);
        waitUntil(() -> "Service not found".equals(ShadowToast.getTextOfLatestToast()));
        service.getBinding().layoutToolbar.secondaryAction.performClick();
        assertTrue(!missing.isFinishing() && !service.isFinishing());
    }

    @Test
    public void aFeatureRowReboundToTheFirstFeatureKeepsItsIconWhenTheEarlierImageArrives() {
        ProviderDetailsActivity provider = openProvider(1);
        // The remote-image feature is parsed from JSON with the Name and Image field names.
        ProviderFeature pool = new com.google.gson.Gson().fromJson("{\"Name\":\"Pool\",\"Image\":\"images/feature-pool.png\"}", ProviderFeature.class);
        // Position 0 holds a local drawable and position 1 holds a remote image path.
        ProviderFeatureAdapter adapter = new ProviderFeatureAdapter(Arrays.asList(new ProviderFeature(R.drawable.ic_health, "Health and safety"), pool));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(provider.getBinding().servicesList, 0);
        // Binding the row to the remote feature first starts that image's load, and the rebind to
        // position 0 follows before the load can finish.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        ProviderFeatureBinding binding = DataBindingUtil.getBinding(row.itemView);
        // Applies the rebind at once instead of on the next frame.
        binding.executePendingBindings();
        // The same image loaded again; the row's own load, started first, lands by the time this one has settled.
        ImageView later = new ImageView(provider);
        // Loading the same path into another view and waiting for it, then waiting 500 ms more,
        // gives the row's earlier load time to land.
        ImageLoader.loadImage(later, pool.getImage());
        waitUntil(() -> later.getDrawable() != null);
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        // The row must still show the drawable created from ic_health; a late image from the old
        // binding would replace it.
        assertEquals(R.drawable.ic_health, shadowOf(binding.featureImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void serviceDetailsShowsPricesAndFavouriteAndItsImagesOpenTheGalleryAtTheTappedOne() throws Exception {
        signInSeededUserForTest();
        ServiceDetailsActivity service = openHaircut(openProvider(1));
        // Name, description and both prices appear in that order, each on its own line.
        assertTrue(shownText(service).contains("Haircut and styling\nHaircut and styling by our trained staff.\n200.0 EGP\n250.0 EGP"));
        service.getBinding().layoutToolbar.secondaryAction.performClick();
        waitUntil(() -> service.getBinding().getService().isFavorite());

        ViewPager slider = service.getBinding().imagesSlider;
        assertEquals(2, slider.getAdapter().getCount());
        // Moves to page 1 without animation, so the scroll offset is final at once.
        slider.setCurrentItem(1, false);
        waitUntil(() -> true);
        for (int i = 0; i < slider.getChildCount(); i++)
            if (slider.getChildAt(i).getLeft() == slider.getScrollX()) slider.getChildAt(i).performClick();
        GallerySliderActivity gallery = next(service, GallerySliderActivity.class);
        // The gallery opens at the tapped image's index, 1, out of the same two images.
        assertEquals(1, gallery.getBinding().imagesPager.getCurrentItem());
        assertEquals(2, gallery.getBinding().imagesPager.getAdapter().getCount());
    }

    @Test
    public void reviewsShowCommentsAndRateTheBookingTheServerOffers() throws Exception {
        signInSeededUserForTest();
        ProviderDetailsActivity provider = openProvider(1);
        tap(provider, "Reviews");
        ProviderReviewsActivity reviews = next(provider, ProviderReviewsActivity.class);
        waitUntil(() -> shownText(reviews).contains("Good, but I waited a little."));
        // The reviews screen offers a booking to rate, and the tap opens the rating screen for it.
        tap(reviews, "Rate booking");
        RateBookingActivity rate = next(reviews, RateBookingActivity.class);
        // (?s) lets .* cross line breaks: the salon name ends a line, and the booking time follows
        // somewhere after it.
        assertTrue(shownText(rate), shownText(rate).matches("(?s).*Rose Beauty Salon\n.* at 02:30 PM.*"));
        rate.getBinding().ratingBar.setRating(4);
        rate.getBinding().commentInput.setText("Calm and tidy.");
        rate.getBinding().submitButton.performClick();
        // A started activity is the sign that the submit has finished, and it must be the success
        // screen.
        waitUntil(() -> shadowOf(rate).peekNextStartedActivity() != null);
        next(rate, ShowSuccessMessageActivity.class);

        // Reviews are read from a newly opened provider, so the new comment has to come from the
        // server.
        provider = openProvider(1);
        tap(provider, "Reviews");
        ProviderReviewsActivity again = next(provider, ProviderReviewsActivity.class);
        waitUntil(() -> shownText(again).contains("Calm and tidy."));
        // After the rating, layoutRank is hidden.
        assertEquals(View.GONE, again.getBinding().layoutRank.getVisibility());
    }

    @Test
    public void entriesOpenTheirScreensAndTabsKeepTheirOwnMenuAndSelection() throws Exception {
        signInSeededUserForTest();
        ProviderDetailsActivity provider = openProvider(1);
        // Waits for the ads pop-up first, so the taps that follow run while it is showing.
        waitUntil(() -> provider.getSupportFragmentManager().findFragmentByTag("adsPopUp") != null);
        tap(provider, "12 Tahrir St, Cairo");
        // Tapping the address starts a geo URI whose path and q parameter both carry the
        // provider's latitude and longitude.
        assertEquals("geo:30.0444,31.2357?q=30.0444,31.2357", shadowOf(provider).getNextStartedActivity().getDataString());
        tap(provider, "Working hours");
        // The hours pop-up is attached synchronously, so no wait is needed.
        assertTrue(provider.getSupportFragmentManager().findFragmentByTag("ShowProvidersHoursPopUp") != null);
        // Counts menu calls before the tab switches so that only the calls they make are measured.
        int menus = server.calls("providers/menu");
        tap(provider, "Home");
        waitUntil(() -> shownText(provider).contains("1650.0 EGP"));
        tap(provider, "Bridal package");
        PackageDetailsActivity pack = next(provider, PackageDetailsActivity.class);
        tap(pack, "Select package");
        answer(provider, pack);
        // On the Home tab the package costs 1650.0 and is the only selection.
        assertTrue(shownText(provider), shownText(provider).contains("1 selected services\n1650.0 EGP"));
        tap(provider, "Salon");
        // The Salon tab shows its own price, 1250.0, again.
        waitUntil(() -> shownText(provider).contains("1250.0 EGP"));
        // Both switches together add only one menu call, so returning to the Salon tab does not
        // fetch that menu again.
        assertEquals(menus + 1, server.calls("providers/menu"));
        // The Home tab's selection is not carried over to the Salon tab.
        assertTrue(shownText(provider), !shownText(provider).contains("selected services"));

        ServiceDetailsActivity service = openHaircut(provider);
        tap(service, "Select service");
        answer(provider, service);
        // A service picked alone gives a count of 1 and a total of 200.0.
        assertTrue(shownText(provider).contains("1 selected services\n200.0 EGP"));
        service = openHaircut(provider);
        // Reopening a service that is already selected offers Remove, and answering it clears the
        // summary.
        tap(service, "Remove service");
        answer(provider, service);
        assertTrue(shownText(provider), !shownText(provider).contains("selected services"));
    }

    @Test
    public void guestsAreAskedToSignInAndMissingItemsAreReported() throws Exception {
        ProviderDetailsActivity provider = openProvider(1);
        ServiceDetailsActivity service = openHaircut(provider);
        tap(service, "Select service");
        // A guest selecting a service is asked to sign in with the booking message, and the
        // package screen gives the same.
        assertEquals("Please log in to book", signInAsked(service));
        tap(provider, "Packages");
        tap(provider, "Bridal package");
        PackageDetailsActivity pack = next(provider, PackageDetailsActivity.class);
        tap(pack, "Select package");
        assertEquals("Please log in to book", signInAsked(pack));
        tap(provider, "Reviews");
        ProviderReviewsActivity reviews = next(provider, ProviderReviewsActivity.class);
        waitUntil(() -> shownText(reviews).contains("Mona"));
        // Guests see reviews, but layoutRank stays hidden.
        assertEquals(View.GONE, reviews.getBinding().layoutRank.getVisibility());

        // Takes a real service id from the loaded menu for the intent-based entries below.
        int haircut = provider.getSalonTags().get(2).getSubTags().get(0).getId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.startActivity(ProviderDetailsActivity.createServiceIntent(home, 1, haircut, 2, false));
        ProviderDetailsActivity atHome = next(home, ProviderDetailsActivity.class);
        // The service intent makes the provider screen start the service screen by itself.
        waitUntil(() -> shadowOf(atHome).peekNextStartedActivity() != null);
        ServiceDetailsActivity homeService = next(atHome, ServiceDetailsActivity.class);
        // With 2 as the fourth argument, the prices read 280.0 and 350.0 instead of 200.0 and
        // 250.0.
        waitUntil(() -> shownText(homeService).contains("280.0 EGP\n350.0 EGP"));
        home.startActivity(ProviderDetailsActivity.createOfferIntent(home, 1, 1, 0, false));
        ProviderDetailsActivity offer = next(home, ProviderDetailsActivity.class);
        waitUntil(() -> shownText(offer).contains("Manicure\n75 minutes\n135.0 EGP"));
        // The offer intent lists the offered item with its duration and price, and the package
        // list is not shown.
        assertTrue(!shownText(offer).contains("Bridal package"));
        // The same intents with unknown ids, service 9999 and then provider 99, end in the two
        // not-found toasts.
        home.startActivity(ProviderDetailsActivity.createServiceIntent(home, 1, 9999, 0, false));
        next(home, ProviderDetailsActivity.class);
        waitUntil(() -> "Service not found".equals(ShadowToast.getTextOfLatestToast()));
        home.startActivity(ProviderDetailsActivity.createServiceIntent(home, 99, 1, 0, false));
        next(home, ProviderDetailsActivity.class);
        waitUntil(() -> "Provider not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
