/*
 * Opens two private SharedPreferences files, one for the user session and one for app settings,
 * and builds AppPreferences on top of both plus a ResourceProvider.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;

/**
 * Module (wired by hand in AppComponent): the session and app-settings stores and AppPreferences.
 */
public class PreferencesModule {
    public SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(AppPreferences.PREF_USER_SESSION, Context.MODE_PRIVATE);
    }

    public SharedPreferences provideAppSharedPreferences(Context context) {
        // A separate file from the session store, so clearing one does not clear the other.
        return context.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Both stores have the same type, so the session store must come first and the settings store
     * second.
     */
    public AppPreferences provideAppPreferences(SharedPreferences sessionPreferences,
            SharedPreferences appPreferences, ResourceProvider resourceProvider) {
        return new AppPreferences(sessionPreferences, appPreferences, resourceProvider);
    }
}
