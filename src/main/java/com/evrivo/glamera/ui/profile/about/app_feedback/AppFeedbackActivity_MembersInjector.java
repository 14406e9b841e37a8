/*
 * Sets the activity's injected preferences field to the value the caller passes in.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class AppFeedbackActivity_MembersInjector {
  public static void injectAppPreferences(AppFeedbackActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
