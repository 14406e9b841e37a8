/*
 * Tests the address list, the add-address form and the map location picker under Robolectric,
 * against a test server that is restarted and signed in before each test. Places replaces the
 * platform Geocoder with two fixed places. Reverse lookups match only exact coordinates, and name
 * lookups match a street name case-insensitively. locateDeviceAt feeds GPS fixes through
 * Robolectric's LocationManager to the picker, openList, openMap and map build the screens and
 * reach the GoogleMap, and dialogButton, fields and save drive the dialogs and the form. The
 * picker's result is handed to the form by hand with receiveResult, because Robolectric does not
 * return it on its own.
 */
package com.evrivo.glamera.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import app.databinding.AddNewAddressBinding;
import app.databinding.SelectAddressLocationBinding;
import support.AppTest;

/** J30-J32: the user's addresses, adding one, and picking its spot on the map stand-in. */
@Config(shadows = AddressesTest.Places.class)
public class AddressesTest extends AppTest {

    /**
     * Street of the address the fresh server already holds for the signed-in user.
     */
    static final String SEEDED = "15 Gamal Abdel Nasser St";
    /**
     * Granted or denied together so that the picker sees one consistent permission state.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The device's geocoder, knowing two places; a name it doesn't know gives null, as the platform's may. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static, so it keeps its value across tests in the same class; only the check at the end
         * of the map test reads it.
         */
        static boolean askedOnMainThread;

        /**
         * Builds both known places each time and keeps those the predicate accepts, so callers
         * always get a list, possibly empty.
         */
        static List<Address> find(Predicate<Address> p) {
            List<Address> found = new ArrayList<>();
            for (Object[] k : new Object[][]{{"Tahrir Square", 30.0444, 31.2357}, {"Zamalek Street", 30.06, 31.22}}) {
                Address a = new Address(Locale.US);
                a.setThoroughfare((String) k[0]);
                a.setLocality("Cairo");
                a.setCountryName("Egypt");
                a.setLatitude((Double) k[1]);
                a.setLongitude((Double) k[2]);
                if (p.test(a)) found.add(a);
            }
            return found;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            askedOnMainThread |= Looper.getMainLooper().isCurrentThread();
            // Compares the doubles exactly, so only a fix at exactly 30.0444, 31.2357 or 30.06,
            // 31.22 resolves to a place.
            return find(a -> a.getLatitude() == lat && a.getLongitude() == lng);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = find(a -> a.getThoroughfare().equalsIgnoreCase(name));
            // An unknown name returns null rather than an empty list, so the picker's search is
            // tested against a null answer.
            return found.isEmpty() ? null : found;
        }
    }

    @Before
    public void signedInOnAFreshServer() throws Exception {
        // Restarting gives every test the one seeded address, however many addresses an earlier
        // test deleted or added.
        stopServer();
        startServer();
        signInSeededUserForTest();
    }

    @Test
    public void profileListsTheAddressesAndDeletesOneAfterConfirming() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        // The profile tab loads asynchronously, so the Addresses entry is waited for before it is
        // tapped.
        home.findViewById(R.id.nav_profile).performClick();
        waitUntil(() -> shownText(home).contains("Addresses"));
        tap(home, "Addresses");
        UserAddressesActivity list = next(home, UserAddressesActivity.class);
        waitUntil(() -> shownText(list).contains(SEEDED));

        tap(list, "Delete");
        // Cancelling the confirmation leaves the address on screen and sends no delete request.
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shownText(list).contains(SEEDED));
        assertEquals(0, server.calls("addresses/delete"));
        tap(list, "Delete");
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> shownText(list).contains("Nothing to show yet"));
        // Exactly one delete request is made, after confirming, and the list then shows its empty
        // message.
        assertEquals(1, server.calls("addresses/delete"));
    }

    @Test
    public void inSelectionModeThePickedAddressIsHandedBack() {
        UserAddressesActivity list = openList(true).get();
        waitUntil(() -> shownText(list).contains(SEEDED));
        tap(list, "Confirm");
        // Confirming with nothing picked shows a toast and keeps the list open.
        assertEquals("Please select an address", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        tap(list, SEEDED);
        tap(list, "Confirm");
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The address comes back as a Parceler-wrapped value inside a bundle, both stored under
        // the ADDRESS key.
        UserAddress picked = Parcels.unwrap(shadowOf(list).getResultIntent().getBundleExtra(IntentConstants.ADDRESS).getParcelable(IntentConstants.ADDRESS));
        assertEquals(SEEDED, picked.getStreet());
        assertTrue(list.isFinishing());
    }

    @Test
    public void deletingThePickedAddressLeavesNothingPicked() {
        UserAddressesActivity list = openList(true).get();
        waitUntil(() -> shownText(list).contains(SEEDED));
        tap(list, SEEDED);
        // Deleting the address that was picked must also clear the pick, so the next Confirm
        // refuses.
        tap(list, "Delete");
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> shownText(list).contains("Nothing to show yet"));
        tap(list, "Confirm");
        assertEquals("Please select an address", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void anAddressAddedWithItsMapLocationShowsInTheList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<UserAddressesActivity> lists = openList(false);
        UserAddressesActivity list = lists.get();
        waitUntil(() -> shownText(list).contains(SEEDED));
        tap(list, "Add address");
        lists.pause().stop();
        AddNewAddressActivity add = next(list, AddNewAddressActivity.class);
        AddNewAddressBinding form = add.getViewDataBinding();

        form.openMapField.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(add).peekNextStartedActivityForResult();
        SelectAddressLocationActivity map = next(add, SelectAddressLocationActivity.class);
        locateDeviceAt(30.0444, 31.2357);
        waitUntil(() -> map.getBinding().tvAddress.getText().toString().startsWith("Tahrir Square"));
        map.getBinding().btnConfirm.performClick();
        shadowOf(add).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The form shows the street on one line and "locality, country" on the next, taken from
        // the geocoded place.
        assertEquals("Tahrir Square\nCairo, Egypt", form.openMapField.getText().toString());

        String[] values = {"9 Qasr El Nil St", "9", "2", "4", "01011112222"};
        // Values go into the fields in the order fields returns them: street, building, floor,
        // apartment, mobile.
        for (int i = 0; i < values.length; i++) fields(form)[i].setText(values[i]);
        save(form);
        waitUntil(add::isFinishing);
        assertEquals("The address was added", ShadowToast.getTextOfLatestToast());
        lists.restart().resume();
        // The new row joins the typed street with the two map lines.
        waitUntil(() -> shownText(list).contains("9 Qasr El Nil St\nTahrir Square\nCairo, Egypt"));
    }

    @Test
    public void theMapStartsAtTheDeviceLocationSearchesChangesTypeAndHandsTheSpotBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        SelectAddressLocationActivity map = openMap();
        SelectAddressLocationBinding b = map.getBinding();
        locateDeviceAt(30.0444, 31.2357);
        // The first fix both centres the map and reverse-geocodes it into the address text.
        waitUntil(() -> b.tvAddress.getText().toString().startsWith("Tahrir Square"));

        b.etSearchAddress.setText("Zamalek Street");
        // Search runs on the IME search action and moves the spot to the geocoded place.
        b.etSearchAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> b.tvAddress.getText().toString().startsWith("Zamalek Street"));

        b.ivMapType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment popUp = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("chooseMapTypePopUp");
        popUp.getDialog().findViewById(R.id.bg_satellite).performClick();
        // Advances the main looper clock by 300 ms so that delayed work posted by the choice has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map(map).getMapType());
        // Picking a type also removes the pop-up.
        assertNull(map.getSupportFragmentManager().findFragmentByTag("chooseMapTypePopUp"));

        b.btnConfirm.performClick();
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The result carries the searched place's coordinates and its two address lines, not the
        // first fix.
        assertEquals(30.06, result.getDoubleExtra(IntentConstants.LATITUDE, 0), 0);
        assertEquals(31.22, result.getDoubleExtra(IntentConstants.LONGITUDE, 0), 0);
        assertEquals("Zamalek Street\nCairo, Egypt", result.getStringExtra(IntentConstants.LOCATION));
        // No reverse lookup ran on the main thread.
        assertFalse(Places.askedOnMainThread);
    }

    @Test
    public void theFormChecksEachFieldInOrderAndShowsTheServersRefusal() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddNewAddressActivity.start(host);
        AddNewAddressActivity add = next(host, AddNewAddressActivity.class);
        AddNewAddressBinding form = add.getViewDataBinding();
        save(form);
        // The map location is checked before any text field.
        assertEquals("Please choose the location on the map", ShadowToast.getTextOfLatestToast());

        form.openMapField.performClick();
        // Fakes the picker's answer directly, so this test needs no map or permission.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(IntentConstants.LATITUDE, 30.06).putExtra(IntentConstants.LONGITUDE, 31.22).putExtra(IntentConstants.LOCATION, "Zamalek"));
        String[] values = {"9 Qasr El Nil St", "9", "2", "4", "12"};
        String[] errors = {"the street", "the building number", "the floor number", "the apartment number", "your phone number"};
        // Each save flags the first empty field with its own error, which is then filled, so the
        // order of the checks is pinned.
        for (int i = 0; i < values.length; i++) {
            save(form);
            assertEquals("Please enter " + errors[i], fields(form)[i].getError().toString());
            fields(form)[i].setText(values[i]);
        }
        save(form);
        // A 2-digit phone passes the form's checks, and the server's refusal shows as a toast with
        // the form left open.
        waitUntil(() -> "Enter a valid phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void mapSearchCornersALaterFixAndAWithheldPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        SelectAddressLocationActivity map = openMap();
        SelectAddressLocationBinding b = map.getBinding();
        locateDeviceAt(30.0444, 31.2357);
        waitUntil(() -> b.tvAddress.getText().toString().startsWith("Tahrir Square"));

        // An empty search is refused locally with a toast.
        b.etSearchAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter an address", ShadowToast.getTextOfLatestToast());
        b.etSearchAddress.setText("Nowhere Lane");
        b.etSearchAddress.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        b.etSearchAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown name reaches the null answer from Places and shows a not-found toast.
        waitUntil(() -> "Location not found".equals(ShadowToast.getTextOfLatestToast()));

        b.etSearchAddress.setText("Zamalek Street");
        // The done action searches as well.
        b.etSearchAddress.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> b.tvAddress.getText().toString().startsWith("Zamalek Street"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After a search, and 6 seconds later, a new device fix moves neither the camera nor the
        // address text.
        locateDeviceAt(30.0444, 31.2357);
        assertEquals(30.06, map(map).getCameraPosition().target.latitude, 0);
        assertTrue(b.tvAddress.getText().toString().startsWith("Zamalek Street"));
        map.onBackPressed();
        // Leaving with back sets RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        SelectAddressLocationBinding denied = openMap().getBinding();
        // Without permission the picker shows the denied layout instead of the map.
        assertEquals(View.VISIBLE, denied.layoutPermissionDenied.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        denied.btnAllowLocation.performClick();
        locateDeviceAt(30.06, 31.22);
        // After the grant and the allow tap, the next fix is used and the map layout becomes
        // visible.
        waitUntil(() -> denied.tvAddress.getText().toString().startsWith("Zamalek Street"));
        assertEquals(View.VISIBLE, denied.layoutMap.getVisibility());
    }

    static ActivityController<UserAddressesActivity> openList(boolean selectable) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserAddressesActivity.start(host, selectable);
        // Builds the list from the intent that start put on the host, so the caller owns the
        // controller and can drive its lifecycle.
        return Robolectric.buildActivity(UserAddressesActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    static SelectAddressLocationActivity openMap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectAddressLocationActivity.startForResult(host);
        SelectAddressLocationActivity map = next(host, SelectAddressLocationActivity.class);
        // Runs the work the picker posted during setup before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    static GoogleMap map(SelectAddressLocationActivity activity) {
        // A one-element array, because the callback lambda cannot assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // The map is handed over through the main looper, so idling fills the array before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The device reports a fix: Robolectric's LocationManager hands it to the listeners. */
    static void locateDeviceAt(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // Gives the fix both a wall-clock time and an elapsed-realtime timestamp.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Lets the listeners' posted work run before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText[] fields(AddNewAddressBinding form) {
        // The order here matches the value and error arrays used by the form tests.
        return new EditText[]{form.streetField, form.buildingNoField, form.floorNoField, form.apartmentNoField, form.mobileField};
    }

    /** The form's save button, below the mobile field. */
    static void save(AddNewAddressBinding form) {
        ViewGroup box = (ViewGroup) form.mobileField.getParent();
        // The last child of the mobile field's parent is taken as the save button.
        box.getChildAt(box.getChildCount() - 1).performClick();
    }
}
