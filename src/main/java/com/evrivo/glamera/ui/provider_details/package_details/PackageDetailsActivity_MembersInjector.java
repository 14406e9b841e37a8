package com.evrivo.glamera.ui.provider_details.package_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class PackageDetailsActivity_MembersInjector implements oc.a<PackageDetailsActivity> {

  public PackageDetailsActivity_MembersInjector() { }

  /**
   * Writes the package-visible field directly, so appPreferences cannot be made private.
   */
  public static void injectAppPreferences(PackageDetailsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
