package app.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import inject.FieldInjector;
import tracking.AnalyticsTracker;

/**
 * Assigns the fragment's package-visible fields; they must be set before any fragment method reads
 * them.
 */
public final class HomeFragmentMembersInjector implements FieldInjector<HomeFragment> {

  public static void injectAppPreferences(HomeFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectUserFlowTracker(HomeFragment instance, AnalyticsTracker userFlowTracker) {
    instance.userFlowTracker = userFlowTracker;
  }

}
