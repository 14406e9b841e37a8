// Stand-in for the Facebook SDK's FacebookSdk: no ad/sign-in service here; the start-up calls do nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {}

    public static void setApplicationId(String id) {}

    public static void sdkInitialize(Context context) {}

    public static void setAutoInitEnabled(boolean enabled) {}

    public static void setAutoLogAppEventsEnabled(boolean enabled) {}

    public static void fullyInitialize() {}
}
