/*
 * Starts from the splash screen to check that the push token is sent to the server on the first
 * start and that a later home screen does not send it again.
 */
package com.evrivo.glamera.ui.home;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;

public class PushTokenTest extends AppTest {

    @Test
    public void firstStartSendsThePushTokenOnceOnly() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        waitUntil(() -> home.appPreferences.isTokenSentBefore());
        assertEquals(1, server.calls("devices/push-token"));

        // A second home screen sees the token already sent, so the call count must stay at one.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> shownText(again).contains("Beauty salons"));
        assertEquals(1, server.calls("devices/push-token"));
    }
}
