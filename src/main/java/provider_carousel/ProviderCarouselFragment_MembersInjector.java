/*
 * Sets ProviderCarouselFragment's @Inject preferences field directly, without a null check.
 */
package provider_carousel;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class ProviderCarouselFragment_MembersInjector {
  public static void injectAppPreferences(ProviderCarouselFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
