/*
 * Writes the success screen's preferences and analytics tracker straight onto its package-visible
 * fields, one field per helper.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import analytics.AnalyticsTracker;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class SuccessBookingActivity_MembersInjector {
  public static void injectAppPreferences(SuccessBookingActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsTracker(SuccessBookingActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
