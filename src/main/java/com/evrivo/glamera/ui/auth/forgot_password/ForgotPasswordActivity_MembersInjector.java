package com.evrivo.glamera.ui.auth.forgot_password;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class ForgotPasswordActivity_MembersInjector implements oc.a<ForgotPasswordActivity> {

  public static void injectAppPreferences(ForgotPasswordActivity instance,
      AppPreferences appPreferences) {
    // Sets the package-private field, which stays null until this call.
    instance.appPreferences = appPreferences;
  }
}
