/*
 * Process-wide entry point. In onCreate it records a static instance and a random session id,
 * builds the Dagger application component and injects this object, then sets up the Google Play
 * security provider, a global RxJava error handler, the legacy messaging service start, a process
 * lifecycle observer, the Facebook SDK and Stetho. The locale delegate wraps both the base context
 * and the application context, so the whole app sees its locale. When the process leaves the
 * foreground and tracking is on, the lifecycle observer logs an ENTER_BACKGROUND action through
 * UserActivityLogger.
 */
package com.evrivo.glamera.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.AnalyticsTracker;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.service.MyFirebaseMessagingService;
import com.evrivo.glamera.utils.TrackingUtils;
import com.evrivo.relaxGate.R;

import app.di.AppComponent;
import di.ApplicationComponent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.plugins.RxJavaPlugins;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import userflow.UserActivityLogger;

import org.json.JSONObject;

/**
 * Application class: initializes the app component, dependency injection and localization.
 */
public class MyApplication extends Application implements HasAndroidInjector, LifecycleObserver {

    /**
     * Assigned by MyApplication_MembersInjector during initAppComponent; androidInjector() returns null before that.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    AppPreferences appPreferences;
    AnalyticsTracker analytics;

    public ApplicationComponent appComponent;
    /**
     * Set in initStatics at the start of onCreate; getInstance returns null if called before that.
     */
    private static MyApplication instance;
    /**
     * A fresh random UUID on each process start, so it identifies one run of the app until the
     * process dies.
     */
    private static String sessionId;


    private LocaleHelperApplicationDelegate localeHelper = new LocaleHelperApplicationDelegate();

    public MyApplication() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super receives the context returned by localeHelper.attachBaseContext, so the base context is that one
        // rather than the raw one.
        super.attachBaseContext(localeHelper.attachBaseContext(base));
    }

    @Override
    public Context getApplicationContext() {
        // Every caller, including the app component built in onCreate, gets the context returned
        // by localeHelper.getApplicationContext.
        return localeHelper.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Lets the locale delegate apply its locale again after a configuration change.
        localeHelper.onConfigurationChanged(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first so that getInstance and getSessionId already return values while the
        // component and SDKs below are being built.
        initStatics();

        // Must come before registerProcessLifecycleObserver, because the ON_STOP callback reads
        // appPreferences and analytics. androidInjector also returns the injector that this step
        // assigns.
        initAppComponent();

        initNoop();

        updateSecurityProvider();

        initRxErrorHandler();

        startMessagingServiceLegacy();

        registerProcessLifecycleObserver();

        initFacebookSdk();

        initLogging();

    }


    private void initLogging() {
        Stetho.initializeWithDefaults(this);
    }

    private void initRxErrorHandler() {
        // Sends RxJava errors that have no subscriber to printStackTrace. RxJava's default passes
        // them to the thread's uncaught exception handler, which can crash the app.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    private void initAppComponent() {
        appComponent = AppComponent.builder()
                .application(this)
                .context(getApplicationContext())
                .build();
        appComponent.inject(this);
    }


    private void initNoop() {
    }


    private void startMessagingServiceLegacy() {
        // The service is started directly only below Android O (API 26), because from O on the
        // platform restricts starting background services.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, MyFirebaseMessagingService.class));
        }
    }

    private void updateSecurityProvider() {
        // Every listed failure is printed and swallowed, so startup continues even when Play
        // services is missing or can't be repaired.
        try {
            ProviderInstaller.installIfNeeded(this.getApplicationContext());

            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();

        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    private void registerProcessLifecycleObserver() {
        // Observes the whole process rather than one activity, so ON_STOP arrives once the last
        // visible activity has stopped.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void initStatics() {
        MyApplication.instance = this;
        MyApplication.sessionId = UUID.randomUUID().toString();
    }

    private void initFacebookSdk() {
        // facebook
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.fullyInitialize();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static String getSessionId() {
        return sessionId;
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        // Skips logging when TrackingUtils reports that tracking is off.
        if (TrackingUtils.shouldTrack())
            trackEnterBackground();
    }

    private void trackEnterBackground() {
        // Takes the user id from the stored user. When nothing is stored, getLoggedInUser returns
        // a new empty User rather than null, so the call still runs.
        UserActivityLogger.logAction(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.ENTER_BACKGROUND, new JSONObject());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
