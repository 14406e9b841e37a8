/*
 * Sets the edit profile activity's preferences field directly on an existing instance, passing the
 * given value through unchanged.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class EditProfileActivity_MembersInjector {
  public static void injectAppPreferences(EditProfileActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
