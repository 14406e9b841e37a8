package app.profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import oc.a;

/**
 * Assigns the injected field directly, so that field must stay non-private.
 */
public final class ProfileFragmentMembersInjector implements a<ProfileFragment> {
    public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
