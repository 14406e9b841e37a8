/*
 * Implements Dagger's MembersInjector for the service details activity; each injectMembers call
 * takes preferences from its provider and writes them to the activity's preferences field.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailsActivity_MembersInjector implements MembersInjector<ServiceDetailsActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public ServiceDetailsActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ServiceDetailsActivity instance) {
    injectAppPreferences(instance, preferencesProvider.get());
  }

  /**
   * Being static, it can also be called with a value that does not come from the provider.
   */
  public static void injectAppPreferences(ServiceDetailsActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
