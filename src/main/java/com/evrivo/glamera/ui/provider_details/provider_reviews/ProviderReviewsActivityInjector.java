package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class ProviderReviewsActivityInjector implements MembersInjector<ProviderReviewsActivity> {
  /**
   * Writes the field directly, so preferences must stay non-private and in this package.
   */
  public static void injectPreferences(ProviderReviewsActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
