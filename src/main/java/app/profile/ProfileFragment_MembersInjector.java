/*
 * Assigns a profile fragment's preferences field from a provider; injectMembers gets a value and
 * stores it through the static helper.
 */
package app.profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected field directly, so that field must stay non-private.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public ProfileFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Calls get() on every invocation, so each injection receives whatever instance the provider
     * returns at that moment.
     */
    @Override
    public void injectMembers(ProfileFragment instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    /**
     * Works as a static helper on its own, letting a caller that already has the preferences skip
     * the provider.
     */
    public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
