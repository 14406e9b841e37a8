package com.evrivo.glamera.ui.provider_details.service_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class ServiceDetailsActivityInjector implements MembersInjector<ServiceDetailsActivity> {
  public static void injectPreferences(ServiceDetailsActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
