/*
 * Writes the step one activity's preferences and analytics tracker straight onto its
 * package-visible fields, one field per helper.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import analytics.AnalyticsTracker;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BookingStepOneActivity_MembersInjector {
  public static void injectAppPreferences(BookingStepOneActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsTracker(BookingStepOneActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
