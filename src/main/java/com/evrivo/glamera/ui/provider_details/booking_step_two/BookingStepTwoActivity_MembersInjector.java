/*
 * Writes the step two activity's preferences and analytics tracker straight onto its
 * package-visible fields, one field per helper.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import analytics.AnalyticsTracker;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BookingStepTwoActivity_MembersInjector {
  public static void injectAppPreferences(BookingStepTwoActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsTracker(BookingStepTwoActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
