package com.evrivo.glamera.ui.provider_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Static helpers that write dependencies straight onto the activity's fields.
 */
public final class ProviderDetailsActivityMembersInjector implements oc.a<ProviderDetailsActivity> {
  public static void injectPreferences(ProviderDetailsActivity instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectViewModelFactory(ProviderDetailsActivity instance,
      kg.a viewModelFactory) {
    instance.analyticsTracker = viewModelFactory;
  }
}
