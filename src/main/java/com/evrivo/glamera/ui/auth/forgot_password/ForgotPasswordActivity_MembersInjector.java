/*
 * Injector that takes an AppPreferences instance from its provider and writes it straight into the
 * activity's package-private field.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {

  private final Provider<AppPreferences> appPreferencesProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Calls the provider on every injection, so each activity gets whatever instance the provider
    // supplies at that time.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(ForgotPasswordActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
