/*
 * Fills the home activity's preferences and analytics tracker fields from two providers.
 * injectMembers takes a fresh value from each provider on every call, preferences first and then
 * the tracker. Each static method sets one field and can be called on its own with a value already
 * in hand.
 */
package com.evrivo.glamera.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsTracker;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Both providers are kept and asked for values only when injectMembers runs.
     */
    public HomeActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    }

    public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalyticsTracker(HomeActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

}
