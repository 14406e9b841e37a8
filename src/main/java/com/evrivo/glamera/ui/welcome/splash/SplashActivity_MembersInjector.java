/*
 * Assigns SplashActivity's two injected fields, one method per field. Each writes a
 * package-private field directly, so this class must stay in the activity's package.
 */
package com.evrivo.glamera.ui.welcome.splash;

import analytics.AnalyticsTracker;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class SplashActivity_MembersInjector {
  public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsTracker(SplashActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
