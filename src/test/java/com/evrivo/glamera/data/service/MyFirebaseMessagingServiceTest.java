/*
 * Feeds push messages to the messaging service under Robolectric and inspects what the
 * notification manager posts: title, text, and the pending intent a tap fires. receive clears
 * earlier notifications and requires exactly one new one. tapped further requires that pending
 * intent to start an activity and be immutable before it returns the intent inside. The tests go
 * NotificationType by NotificationType through the screens the service routes to.
 */
package com.evrivo.glamera.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import support.AppTest;

/** J35: a push message becomes a notification by its type; tapping it opens its screen. */
public class MyFirebaseMessagingServiceTest extends AppTest {

    /**
     * Built and created once per test instance, so each test gets its own service.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void aProviderMessageNotifiesAndItsTapOpensTheProvider() throws Exception {
        // Type 4 with a title and body in the data: both appear on the notification as given.
        Notification shown = receive(data("4", "Title", "Rose Beauty Salon", "Body", "New services this week", "AccountSetupId", "1"), null);
        assertEquals("Rose Beauty Salon", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New services this week", shown.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent starts its activity; that started intent then builds the
        // provider screen, which must go on to show the salon named by AccountSetupId 1.
        shown.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProviderDetailsActivity provider = Robolectric.buildActivity(ProviderDetailsActivity.class, opened).setup().get();
        waitUntil(() -> shownText(provider).contains("Rose Beauty Salon"));
    }

    @Test
    public void eachTypeOpensItsScreenThroughAnImmutablePendingIntent() {
        // Type 2 opens the forgot-password screen, marked as coming from a dynamic link.
        Intent i = tapped(data("2"));
        assertEquals(ForgotPasswordActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("fromDynamicLink", false));
        // Every booking type takes the booking id from the Id value, here 77.
        for (String type : new String[]{"6", "10", "11", "12", "13", "16", "41", "42", "43"}) {
            i = tapped(data(type, "Id", "77"));
            assertEquals(BookingDetailsActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(77, i.getIntExtra(IntentConstants.BOOKING_ID, 0));
            assertTrue(i.getBooleanExtra("fromNotification", false));
        }
        i = tapped(data("4", "AccountSetupId", "3"));
        assertEquals(3, i.getIntExtra(IntentConstants.PROVIDER_ID, 0));
        // Each row holds the type, the extra that carries the Id value, and the flag that tells
        // the provider screen what to open.
        String[][] targets = {{"5", "serviceID", "openServiceDetails"}, {"51", "offerCategoryID", "scrollToOfferCategory"}, {"52", "packageID", "openPackageDetails"}};
        for (String[] t : targets) {
            i = tapped(data(t[0], "AccountSetupId", "2", "Id", "9", "DoneInHome", "1"));
            assertEquals(ProviderDetailsActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(2, i.getIntExtra(IntentConstants.PROVIDER_ID, 0));
            assertEquals(9, i.getIntExtra(t[1], 0));
            // DoneInHome 1 arrives as targetFilterType 1.
            assertEquals(1, i.getIntExtra("targetFilterType", 0));
            assertTrue(i.getBooleanExtra(t[2], false));
        }
        i = tapped(data("50", "Link", "example.com/offers"));
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://example.com/offers", i.getDataString());
        // An unrouted type, 99, and an empty one both fall back to the splash screen.
        for (Map<String, String> other : new Map[]{data("99"), data("", "Title", "Hello")})
            assertEquals(SplashActivity.class.getName(), tapped(other).getComponent().getClassName());
    }

    @Test
    public void aNotificationWithoutATitleCarriesTheAppNameAndOpensTheSplash() {
        // No data and no title: the title falls back to Beauty Booking while the body is kept.
        Notification shown = receive(new HashMap<>(), new RemoteMessage.Notification(null, "Your booking is tomorrow", null));
        assertEquals("Beauty Booking", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your booking is tomorrow", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(shown.contentIntent).isImmutable());
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Sale", receive(new HashMap<>(), new RemoteMessage.Notification("Sale", "10% off", null)).extras.getString(Notification.EXTRA_TITLE));
    }

    private static Map<String, String> data(String type, String... keyValues) {
        Map<String, String> data = new HashMap<>();
        data.put("NotificationType", type);
        // Arguments alternate key then value; an odd count makes the last key's value lookup run
        // past the array and throw.
        for (int k = 0; k < keyValues.length; k += 2) data.put(keyValues[k], keyValues[k + 1]);
        return data;
    }

    private Notification receive(Map<String, String> data, RemoteMessage.Notification notification) {
        // Clearing first means the one notification counted below can only be the one this message
        // produced.
        notifications.cancelAll();
        service.onMessageReceived(new RemoteMessage(data, notification));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    private Intent tapped(Map<String, String> data) {
        PendingIntent tap = receive(data, null).contentIntent;
        assertTrue(shadowOf(tap).isActivity() && shadowOf(tap).isImmutable());
        return shadowOf(tap).getSavedIntent();
    }
}
