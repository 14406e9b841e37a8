/*
 * Writes BookingDetailsActivity's package-visible appPreferences field directly, so that field
 * must stay non-private.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BookingDetailsActivity_MembersInjector {
  public static void injectAppPreferences(BookingDetailsActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
