/*
 * Implements Dagger's MembersInjector for the provider details activity. injectMembers takes one
 * value from each of two providers and writes each onto the activity's field through the static
 * helpers.
 */
package com.evrivo.glamera.ui.provider_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Static helpers that write dependencies straight onto the activity's fields.
 */
public final class ProviderDetailsActivity_MembersInjector implements MembersInjector<ProviderDetailsActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProviderDetailsActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each provider's get is called at injection time, so the provider's scope decides whether the
   * activity shares an instance; preferences are set before the tracker.
   */
  @Override
  public void injectMembers(ProviderDetailsActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAppPreferences(ProviderDetailsActivity instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectAnalyticsTracker(ProviderDetailsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
