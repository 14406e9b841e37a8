/*
 * Drives the HTML viewer and the success-message screen as a user would, under Robolectric against
 * the server AppTest starts for the class. Each test has a host activity launch the screen, then
 * builds the launched screen with next(). Assertions read only the visible text through shownText.
 * Timing comes from idling or advancing the main looper rather than from real waiting, so the
 * success screen's self-close can be pinned to exact millisecond bounds. The last test also
 * listens on LocalBroadcastManager to count booking-refresh broadcasts.
 */
package com.evrivo.glamera.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import support.AppTest;

/** J33 the HTML viewer, J34 the success message. */
public class SharedScreensTest extends AppTest {

    @Test
    public void aboutOpensTheServersTextInTheHtmlViewer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        home.findViewById(R.id.nav_profile).performClick();
        waitUntil(() -> shownText(home).contains("About"));
        tap(home, "About");
        AboutActivity about = next(home, AboutActivity.class);
        tap(about, "About us");
        HTMLViewerActivity viewer = next(about, HTMLViewerActivity.class);
        // The viewer fetches its body from the server rather than carrying it in the intent, so
        // the test idles until a sentence of the server's answer appears.
        waitUntil(() -> shownText(viewer).contains("Book beauty and wellness providers near you, at the salon or at home."));
        // The first shown line is the title AboutActivity passes, and the fetched body follows it.
        assertTrue(shownText(viewer).startsWith("About us\n"));
    }

    @Test
    public void theSuccessMessageClosesItselfAfterItsDelay() {
        ShowSuccessMessageActivity shown = success(ShowSuccessMessageActivity::startDefault);
        assertTrue(shownText(shown).contains("Thanks for sharing your experience"));
        // 1900 ms is just short of the close delay, so the screen must still be open here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(shown.isFinishing());
        // 100 ms more makes 2000 ms in total, so the close timer fires somewhere in (1900, 2000]
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void givenContentNeedsNoServerAndAnUnknownKeyShowsTheServersMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The server is shared by every test in the class and its counts accumulate, so the test
        // compares against a count taken before and not against zero.
        int asked = server.calls("general/about");
        // The HTML is handed over directly and shown as plain text: "<p>Be <b>kind</b></p>"
        // renders as "Be kind" under the title.
        HTMLViewerActivity.startWithContent(host, "Terms", "<p>Be <b>kind</b></p>");
        HTMLViewerActivity given = next(host, HTMLViewerActivity.class);
        assertTrue(shownText(given).startsWith("Terms\nBe kind"));

        // An unknown key still causes one fetch of general/about. The server's message then comes
        // as a toast, and the screen shows only the title line, "Help\n".
        HTMLViewerActivity.startWithApiKey(host, "Help", "NoSuchKey");
        HTMLViewerActivity unknown = next(host, HTMLViewerActivity.class);
        waitUntil(() -> "No text for NoSuchKey".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Help\n", shownText(unknown));
        // Exactly one more call across both starts proves that startWithContent made no request
        // and startWithApiKey made one.
        assertEquals(asked + 1, server.calls("general/about"));
    }

    @Test
    public void eachTypeHasItsMessageAndOnlyCancelAndRateRefreshTheBookings() {
        // Registered once for all three iterations, so the list size is the running total of
        // refresh broadcasts.
        List<Intent> refreshes = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.add(intent);
            }
        }, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
        String[] messages = {"Your booking was cancelled", "Thank you for your rating", "Your report was sent"};
        for (int type = 1; type <= 3; type++) {
            int t = type;
            // A one-element array lets the lambda record the host it was given, because a lambda
            // can only capture effectively final locals.
            Activity[] caller = new Activity[1];
            ShowSuccessMessageActivity shown = success(host -> ShowSuccessMessageActivity.startWithType(caller[0] = host, t));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(messages[t - 1] + "\nWe hope to see you again\n", shownText(shown));
            // Starting the success screen finishes the screen that started it.
            assertTrue(caller[0].isFinishing());
            // The running total goes 1, 2, 2 for types 1, 2, 3, so types 1 and 2 each send one
            // refresh and type 3 sends none.
            assertEquals(Math.min(t, 2), refreshes.size());
            // Back closes the screen at once without waiting for its timer.
            shown.onBackPressed();
            assertTrue(shown.isFinishing());
        }
    }

    /**
     * One start call made against a host. success() builds a bare host activity, runs the call on
     * it, then builds whatever activity the host started.
     */
    interface Starter {
        void start(Activity host);
    }

    static ShowSuccessMessageActivity success(Starter starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.start(host);
        return next(host, ShowSuccessMessageActivity.class);
    }
}
