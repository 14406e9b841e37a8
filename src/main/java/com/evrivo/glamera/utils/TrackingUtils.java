package com.evrivo.glamera.utils;

import android.content.pm.ApplicationInfo;

import com.evrivo.glamera.app.MyApplication;

/**
 * User-flow events are logged from release builds only.
 */
public class TrackingUtils {

    public static boolean shouldTrack() {
        return (MyApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
