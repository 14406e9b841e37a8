/*
 * Sets HomeSearchFragment's package-private appPreferences field directly, so this class must stay
 * in the same package.
 */
package home_search;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class HomeSearchFragment_MembersInjector {
  public static void injectAppPreferences(HomeSearchFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
