package com.evrivo.glamera.ui.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsTracker;

public final class HomeActivityMembersInjector implements oc.a<HomeActivity> {

    public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(HomeActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

}
