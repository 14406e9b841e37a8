/*
 * Fills the branch activity's preferences field from a provider: injectMembers asks the provider
 * for a value on each call and passes it to the static setter, which can also be used directly.
 */
package com.evrivo.glamera.ui.main.branch;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BranchActivity_MembersInjector implements MembersInjector<BranchActivity> {

    private final Provider<AppPreferences> appPreferencesProvider;

    public BranchActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(BranchActivity instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    public static void injectAppPreferences(BranchActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
