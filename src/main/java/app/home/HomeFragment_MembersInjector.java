/*
 * Fills a home fragment's injected fields from two providers. injectMembers calls get() on each
 * provider once per call, then assigns the results directly to the fragment's fields through the
 * static helpers, which can also be called on their own.
 */
package app.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the fragment's package-visible fields; they must be set before any fragment method reads
 * them.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AnalyticsTracker> userFlowTrackerProvider;

  /**
   * Holds the providers; nothing is fetched until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsTracker> userFlowTrackerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userFlowTrackerProvider = userFlowTrackerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call fetches fresh values from the providers, so injecting twice can assign different
    // instances if the providers do not scope them.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalyticsTracker(instance, userFlowTrackerProvider.get());
  }

  public static void injectAppPreferences(HomeFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The analytics tracker is stored in the fragment's userFlowTracker field.
   */
  public static void injectAnalyticsTracker(HomeFragment instance, AnalyticsTracker userFlowTracker) {
    instance.userFlowTracker = userFlowTracker;
  }

}
