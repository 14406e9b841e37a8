/*
 * Fills three fields of an already constructed MyApplication. injectMembers pulls one value from
 * each provider and passes it to a static setter that assigns the matching field. The setters can
 * also be called on their own with values obtained elsewhere.
 */
package com.evrivo.glamera.app;

import analytics.AnalyticsTracker;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The static setters write package-private fields of MyApplication, so this class must stay in the
 * same package.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {

    /**
     * Feeds the dispatchingAndroidInjector field, whose name differs from this provider's.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    /**
     * Feeds the analytics field through injectAnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public MyApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Providers are read in field-declaration order, android injector first. Every call reads all
     * three providers again, so injecting twice may assign new objects.
     */
    @Override
    public void injectMembers(MyApplication instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectAnalyticsTracker(instance, analyticsProvider.get());
    }

    public static void injectAppPreferences(MyApplication instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
    public static void injectAndroidInjector(MyApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }
    public static void injectAnalyticsTracker(MyApplication instance, AnalyticsTracker analytics){
        instance.analytics = analytics;
    }

}
