package com.evrivo.glamera.app;

import analytics.AnalyticsTracker;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import pc.c_2;

/**
 * The static setters write package-private fields of MyApplication, so this class must stay in the
 * same package.
 */
public final class MyApplicationInjector implements oc.a<MyApplication> {

    public static void injectPreferences(MyApplication instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
    public static void injectAndroidInjector(MyApplication instance, c_2<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }
    public static void injectAnalytics(MyApplication instance, AnalyticsTracker analytics){
        instance.analytics = analytics;
    }

}
