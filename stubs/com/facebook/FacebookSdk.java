// Stand-in for the Facebook SDK's FacebookSdk: no ad/sign-in service here; the calls only record the settings.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static String applicationId;
    private static boolean initialized, autoInitEnabled, autoLogAppEventsEnabled, fullyInitialized;

    private FacebookSdk() {}

    public static void setApplicationId(String id) { applicationId = id; }

    public static String getApplicationId() { return applicationId; }

    public static void sdkInitialize(Context context) { initialized = true; }

    public static boolean isInitialized() { return initialized; }

    public static void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }

    public static boolean getAutoInitEnabled() { return autoInitEnabled; }

    public static void setAutoLogAppEventsEnabled(boolean enabled) { autoLogAppEventsEnabled = enabled; }

    public static boolean getAutoLogAppEventsEnabled() { return autoLogAppEventsEnabled; }

    public static void fullyInitialize() { fullyInitialized = true; }

    public static boolean isFullyInitialized() { return fullyInitialized; }
}
