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
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.service.MyFirebaseMessagingService;
import com.evrivo.glamera.utils.TrackingUtils;
import com.evrivo.relaxGate.R;

import app.di.AppComponent;
import di.ApplicationComponent;

import g1.c_2;

import g4.d_2;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import logging.UserActivityLogger;

import org.json.JSONObject;

import pc.e_2;

/**
 * Application class: initializes the app component, dependency injection and localization.
 */
public class MyApplication extends Application implements e_2, LifecycleObserver {

    /**
     * Assigned by MyApplicationInjector during initAppComponent; a() returns null before that.
     */
    pc.c_2<Object> dispatchingAndroidInjector;

    AppPreferences appPreferences;
    AnalyticsTracker analytics;

    public ApplicationComponent appComponent;
    /**
     * Both statics are set at the start of onCreate, so they stay null until the process has
     * created the application.
     */
    private static MyApplication instance;
    private static String sessionId;


    private c_2 localeHelper = new c_2();

    public MyApplication() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super receives the context returned by localeHelper.a, so the base context is that one
        // rather than the raw one.
        super.attachBaseContext(localeHelper.a(base));
    }

    @Override
    public Context getApplicationContext() {
        // Every caller, including the app component built in onCreate, gets the context returned
        // by localeHelper.b.
        return localeHelper.b(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        localeHelper.c(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run first so getInstance and getSessionId are usable by everything that follows.
        initStatics();

        // Fills appPreferences and analytics; anything reading them, such as the background
        // tracking, has to come after this.
        initAppComponent();

        initNoop();

        updateSecurityProvider();

        initRxErrorHandler();

        startMessagingServiceLegacy();

        // Registered after injection because onEnterBackground reads the injected fields.
        registerProcessLifecycleObserver();

        initFacebookSdk();

        initLogging();

    }


    private void initLogging() {
        g6.c_2.n(this);
    }

    private void initRxErrorHandler() {
        od.a.x(bd.a.a());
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
        // From Android O (API 26) a service started from the background this way is restricted, so
        // it is started explicitly only below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, MyFirebaseMessagingService.class));
        }
    }

    private void updateSecurityProvider() {
        // Every failure is only printed; startup carries on either way.
        try {
            g5.a.a(this.getApplicationContext());

            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Null arguments make JSSE use its default key managers, trust managers and random
            // source. The created engine is not kept.
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();

        } catch (d_2 e) {
            e.printStackTrace();
        } catch (g4.c_2 e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    private void registerProcessLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().a(this);
    }

    private void initStatics() {
        MyApplication.instance = this;
        // A fresh random id for each process start, not persisted.
        MyApplication.sessionId = UUID.randomUUID().toString();
    }

    private void initFacebookSdk() {
        // facebook
        FacebookSdk.C(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.A(this);
        FacebookSdk.D(true);
        FacebookSdk.E(true);
        FacebookSdk.c();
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
        if (TrackingUtils.shouldTrack())
            trackEnterBackground();
    }

    private void trackEnterBackground() {
        // For a guest or logged-out session this is an empty User, so the logged id is whatever an
        // empty User holds.
        UserActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.ENTER_BACKGROUND, new JSONObject());
    }

    @Override
    public pc.b_2<Object> a() {
        return dispatchingAndroidInjector;
    }
}
