/*
 * Supplies PackageDetailsActivity with its AppPreferences. injectMembers takes one instance from
 * the provider on each call and passes it to the static helper, which writes the package-private
 * field directly.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class PackageDetailsActivity_MembersInjector implements MembersInjector<PackageDetailsActivity> {

  private final Provider<AppPreferences> appPreferencesProvider;

  public PackageDetailsActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(PackageDetailsActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(PackageDetailsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
