/*
 * Hands SignUpActivity its AppPreferences for Dagger. injectMembers pulls one instance from the
 * provider on each call and passes it to the static injectAppPreferences, which can also be called
 * without an injector instance.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
    private final Provider<AppPreferences> preferencesProvider;

    public SignUpActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SignUpActivity instance) {
        // The provider is asked again on every injection, so sharing of the preferences depends on
        // how that provider is bound.
        injectAppPreferences(instance, preferencesProvider.get());
    }

    public static void injectAppPreferences(SignUpActivity instance,
            AppPreferences preferences) {
        // Writes the field directly, so it must stay package-visible.
        instance.preferences = preferences;
    }
}
