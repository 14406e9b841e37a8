/*
 * Writes the activity's package-private appPreferences field directly, which is why this class
 * shares the activity's package.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class ChangeLanguageActivity_MembersInjector {
  public static void injectAppPreferences(ChangeLanguageActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
