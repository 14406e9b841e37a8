/*
 * Writes injected values straight into OrderFragment's package-visible @Inject fields. Each method
 * sets exactly one field, and nothing checks the value for null.
 */
package order;

import analytics.AnalyticsTracker;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class OrderFragment_MembersInjector {
  public static void injectAppPreferences(OrderFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsTracker(OrderFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
