/*
 * Sets the activity's injected preferences field to the value the caller passes in.
 */
package com.evrivo.glamera.ui.profile.change_city;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class ChangeCityActivity_MembersInjector {
  public static void injectAppPreferences(ChangeCityActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
