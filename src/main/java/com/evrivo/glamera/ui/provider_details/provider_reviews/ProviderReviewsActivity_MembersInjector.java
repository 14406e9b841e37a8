/*
 * Implements Dagger's MembersInjector for the provider reviews activity; each injectMembers call
 * takes preferences from its provider and sets the activity's preferences field.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderReviewsActivity_MembersInjector implements MembersInjector<ProviderReviewsActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public ProviderReviewsActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A fresh get call on each injection lets the provider's scope decide whether instances are
   * shared.
   */
  @Override
  public void injectMembers(ProviderReviewsActivity instance) {
    injectAppPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, so preferences must stay non-private and in this package.
   */
  public static void injectAppPreferences(ProviderReviewsActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
