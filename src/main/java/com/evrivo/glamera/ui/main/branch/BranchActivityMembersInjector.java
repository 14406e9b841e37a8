package com.evrivo.glamera.ui.main.branch;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BranchActivityMembersInjector implements oc.a<BranchActivity> {

    public static void injectAppPreferences(BranchActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
