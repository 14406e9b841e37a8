/*
 * Checks the home screen's bottom navigation, its back handling and its opening after a confirmed
 * booking. Each tab press moves the view pager to that tab's page, and pressing the already
 * selected tab reloads that page, which shows up as a higher call count on the test server. The
 * first back press only shows a toast; the second moves the task to the back.
 */
package com.evrivo.glamera.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ActivityHomeBinding;
import support.AppTest;

public class HomeShellTest extends AppTest {

    private static ActivityHomeBinding binding(HomeActivity home) {
        return home.getViewDataBinding();
    }

    @Test
    public void tabsSwitchReselectRefreshesAndBackTwiceLeaves() throws Exception {
        signInSeededUserForTest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> shownText(home).contains("Beauty salons"));
        // Counts after the first load are the baseline that later reselections must raise.
        int homeLoads = server.calls("general/business-types"), profileLoads = server.calls("profile/get");

        // Selecting a tab moves the pager to its page: main is 0, bookings 1, profile 2.
        home.findViewById(R.id.nav_booking).performClick();
        assertEquals(1, binding(home).viewPager.getCurrentItem());
        waitUntil(() -> server.calls("bookings/list") > 0);
        int bookingLoads = server.calls("bookings/list");
        // Pressing the selected tab again reloads the bookings list, so a new list call must
        // follow.
        home.findViewById(R.id.nav_booking).performClick();
        waitUntil(() -> server.calls("bookings/list") > bookingLoads);

        home.findViewById(R.id.nav_profile).performClick();
        assertEquals(2, binding(home).viewPager.getCurrentItem());
        home.findViewById(R.id.nav_profile).performClick();
        waitUntil(() -> server.calls("profile/get") > profileLoads);

        home.findViewById(R.id.nav_main).performClick();
        assertEquals(0, binding(home).viewPager.getCurrentItem());
        home.findViewById(R.id.nav_main).performClick();
        waitUntil(() -> server.calls("general/business-types") > homeLoads);

        home.onBackPressed();
        assertTrue(ShadowToast.showedToast(home.getString(R.string.press_again_to_exit)));
        // The first back press only warns; the task must still be in front.
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void afterAConfirmedBookingTheBookingsDetailsOpen() throws Exception {
        signInSeededUserForTest();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The booking id 105 must travel through home and arrive as the details screen's extra,
        // with the bookings tab already selected.
        HomeActivity.startHomeAfterBooking(from, 105);
        HomeActivity home = next(from, HomeActivity.class);
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(105, details.getIntExtra(IntentConstants.BOOKING_ID, 0));
        assertEquals(R.id.nav_booking, binding(home).bottomNavigation.getSelectedItemId());
        assertEquals(1, binding(home).viewPager.getCurrentItem());
    }
}
