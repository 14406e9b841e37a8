/*
 * Hosts the main screen: a three-page view pager with swiping turned off, where the bottom
 * navigation bar is the only way to change pages. setUp first reads the intent extras, may request
 * a push token that HomeViewModel then sends, builds the three fragments the pager adapter needs
 * and wires the navigation listeners. It then posts deferred work to the navigation view: opening
 * a confirmed booking and restoring a requested page. The static starters launch the screen with
 * CLEAR_TOP and finish the caller, optionally carrying a booking id or an offer tag. Back needs
 * two presses within two seconds to log a session close and send the task to the background.
 */
package com.evrivo.glamera.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.glamera.utils.MainPagerAdapter;
import com.evrivo.relaxGate.R;

import app.databinding.ActivityHomeBinding;
import app.home.HomeFragment;
import app.profile.ProfileFragment;

import base.BaseActivity;

import booking.BookingFragment;

import userflow.UserActivityLogger;

import analytics.AnalyticsTracker;

import javax.inject.Inject;

import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {
    /**
     * Menu item id from the "selectedPageID" extra; 0 means no page to restore, and
     * restoreSelectedPage resets it to 0 after one use.
     */
    private int selectedPageId;
    private boolean afterBookingConfirmed;
    private int bookingId;
    /**
     * Static, so the timestamp is shared by every instance; it starts at 0, so the first back
     * press always falls outside the two-second window.
     */
    private static long lastBackPressTime;
    private int offerTagId;
    /**
     * Created once in setUp and kept so later code can call the fragments directly for refreshes
     * and forwarded results.
     */
    private HomeFragment homeFragment;
    private BookingFragment bookingFragment;
    private ProfileFragment profileFragment;

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected void setUp() {
        // The extras must be read first because openBookingIfConfirmed and schedulePageRestore
        // test the fields this sets, and the fragments must exist before setupViewPager adds them
        // to the adapter.
        readIntentExtras();
        requestPushTokenIfNeeded();
        createFragments();
        setupViewPager();
        setupNavigationListeners();
        // Both deferred steps post to the same view and run in the order they were posted, so a
        // restored page is selected after the booking tab.
        openBookingIfConfirmed();
        noop();
        schedulePageRestore();

    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public HomeViewModel getViewModel() {
        // The provider is scoped to this activity, so every call returns the same HomeViewModel
        // instance rather than a new one.
        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // binding variable id of the view model
        return 16;
    }

    /**
     * CLEAR_TOP removes activities above an existing HomeActivity in the task, and finishing the
     * caller keeps Back from returning to it.
     */
    public static void startHome(Activity activity) {
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(homeIntent);
        activity.finish();
    }


    /**
     * The extra keys must match the strings readIntentExtras looks up, or the booking is silently
     * not opened.
     */
    public static void startHomeAfterBooking(Activity activity, int bookingId) {
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("afterBookingConfirmed", true);
        homeIntent.putExtra(IntentConstants.BOOKING_ID, bookingId);
        activity.startActivity(homeIntent);
        activity.finish();
    }

    public static void startHomeWithOfferTag(Activity activity, int offerTagId) {
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("offerTagID", offerTagId);
        activity.startActivity(homeIntent);
        activity.finish();
    }

    /**
     * Missing extras fall back to false or 0, which the later steps treat as "nothing to do".
     */
    private void readIntentExtras() {
        afterBookingConfirmed = getIntent().getBooleanExtra("afterBookingConfirmed", false);
        bookingId = getIntent().getIntExtra(IntentConstants.BOOKING_ID, 0);
        offerTagId = getIntent().getIntExtra("offerTagID", 0);
        selectedPageId = getIntent().getIntExtra("selectedPageID", 0); // if present
    }

    private void openBookingIfConfirmed() {
        if (afterBookingConfirmed) {
            scheduleOpenBooking();
        }
    }

    /**
     * Selecting by id fires the navigation listener, so the pager follows the restored tab.
     */
    private void schedulePageRestore() {
        if (selectedPageId != 0) {
            getViewDataBinding().bottomNavigation.post(() -> restoreSelectedPage());
        }
    }

    /**
     * The token arrives asynchronously, and registerPushToken receives the completed task.
     */
    private void requestPushTokenIfNeeded() {
        if (!appPreferences.isTokenSentBefore())
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::registerPushToken);
    }

    /**
     * A failed task is dropped with no retry. The user id is null when no one is logged in, and
     * the request goes to the view model rather than straight to a repository.
     */
    private void registerPushToken(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            PushDeviceTokenRequest request = new PushDeviceTokenRequest();
            request.setUserId(appPreferences.isLoggedIn() ? appPreferences.getLoggedInUser().getUserId() : null);
            request.setDeviceId(DeviceUtils.getDeviceId());
            request.setToken(token);
            request.setDeviceType("Android");
            request.setDeviceVersion(DeviceUtils.getDeviceVersion());
            request.setVersionCode(4);
            getViewModel().pushDeviceToken(request);
        }
    }

    private void noop() {
    }

    private void createFragments() {
        homeFragment = new HomeFragment();
        bookingFragment = new BookingFragment();
        profileFragment = new ProfileFragment();
    }

    private void setupNavigationListeners() {
        getViewDataBinding().bottomNavigation.setOnNavigationItemSelectedListener(
                item -> onNavItemSelected(item));

        getViewDataBinding().bottomNavigation.setOnNavigationItemReselectedListener(
                item -> onNavItemReselected(item));
    }

    /**
     * Menu ids map to pager positions 0, 1 and 2 in the same order setupViewPager adds the
     * fragments. Passing false jumps to the page without scrolling. Returning true for every id
     * marks the tapped item as selected.
     */
    private boolean onNavItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_main) {
            ActivityUtils.hideKeyboard(this);
            getViewDataBinding().viewPager.setCurrentItem(0, false);
        } else if (id == R.id.nav_booking) {
            ActivityUtils.hideKeyboard(this);
            getViewDataBinding().viewPager.setCurrentItem(1, false);
        } else if (id == R.id.nav_profile) {
            ActivityUtils.hideKeyboard(this);
            getViewDataBinding().viewPager.setCurrentItem(2, false);
        }
        return true;
    }


    /**
     * With three pages, an offscreen limit of count - 1 = 2 keeps every fragment alive, so
     * switching tabs does not recreate them and the stored fragment references stay attached.
     */
    private void setupViewPager() {
        getViewDataBinding().viewPager.setPagingEnabled(false);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(homeFragment, getString(R.string.home));
        adapter.addFragment(bookingFragment, getString(R.string.booking));
        adapter.addFragment(profileFragment, getString(R.string.profile));
        getViewDataBinding().viewPager.setAdapter(adapter);
        getViewDataBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry ACTIVITY_REQUEST_CODE with RESULT_OK reach the home fragment;
        // everything else stops at super.
        if (requestCode == IntentConstants.ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Selects the booking tab and opens the booking details.
     */
    private void openBookingDetails() {
        // Select Booking tab
        getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.nav_booking);


        // Open booking details
        startActivity(BookingDetailsActivity.createIntent(
                this,
                bookingId,
                false
        ));
    }


    private void restoreSelectedPage() {
        getViewDataBinding().bottomNavigation.setSelectedItemId(selectedPageId);
        selectedPageId = 0; // Reset after use
    }


    /**
     * Posts the opening of the booking details to the navigation view.
     */
    private void scheduleOpenBooking() {
        getViewDataBinding().bottomNavigation.post(() -> openBookingDetails());
    }


    /**
     * Example: with last = 0, a press at t = 10000 shows the hint and sets last to 10000. A press
     * at 11500 passes (12000 > 11500), logs the close and moves the task back. A press at 13000
     * instead shows the hint again. The timestamp is updated on every press, so each press
     * restarts the window.
     */
    private void handleBackPress() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            logCloseSession();
            // Passing true moves the whole task to the background instead of finishing this
            // activity.
            moveTaskToBack(true);
        } else {
            showMessage(getResources().getString(R.string.press_again_to_exit));
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Sends a CLOSE_SESSION action with an empty JSON payload for the logged-in user's id.
     */
    private void logCloseSession() {
        UserActivityLogger.logAction(
                appPreferences.getLoggedInUser().getUserId(),
                analyticsTracker,
                UserFlowActionTypes.CLOSE_SESSION,
                new JSONObject()
        );
    }

    /**
     * Reselecting the current tab refreshes it instead of navigating. Bookings are refreshed
     * through a local broadcast with the action "ACTION_REFRESH_BOOKINGS", which any registered
     * receiver can pick up. Unknown ids are ignored.
     */
    private void onNavItemReselected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_main:
                homeFragment.refreshHome();
                break;

            case R.id.nav_booking:
                Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                break;

            case R.id.nav_profile:
                profileFragment.refreshLoginState();
                break;
        }
    }


}
