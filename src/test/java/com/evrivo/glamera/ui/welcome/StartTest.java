/*
 * Checks the launch path: the splash screen starts HomeActivity and finishes itself, and the home
 * page then shows catalogue entries from the server's answer once waitUntil has idled the main
 * looper long enough.
 */
package com.evrivo.glamera.ui.welcome;

import static org.junit.Assert.assertTrue;

import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheHomePageWithTheServersCatalogue() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        waitUntil(() -> shownText(home).contains("Beauty salons"));
        String shown = shownText(home);
        // The whole screen text is passed as the failure message, so a miss prints what was shown.
        assertTrue(shown, shown.contains("Spring hair offer"));
        assertTrue(shown, shown.contains("Rose gift card"));
        assertTrue(splash.isFinishing());
    }
}
