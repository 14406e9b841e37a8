/*
 * Assigns the injected AppPreferences field of a BookingFragment directly; loadBookings reads it
 * for the guest check.
 */
package booking;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BookingFragment_MembersInjector {
  public static void injectAppPreferences(BookingFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
