package com.evrivo.glamera.ui.auth.sign_up;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class SignUpActivityMembersInjector implements oc.a<SignUpActivity> {
    public static void injectPreferences(SignUpActivity instance,
            AppPreferences preferences) {
        // Writes the field directly, so it must stay package-visible.
        instance.preferences = preferences;
    }
}
