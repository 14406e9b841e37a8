/*
 * Dagger factory for AppPreferences. It holds a provider for each of the two preference stores and
 * one for the ResourceProvider. On each get it fetches all three and passes them to
 * PreferencesModule.provideAppPreferences, then rejects a null result. Because the two stores
 * share a type, the only thing that tells them apart is their order in the constructor.
 */
package modules;

import android.content.SharedPreferences;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final PreferencesModule module;

  /**
   * Must supply the user-session store; giving the settings store here instead would still
   * compile.
   */
  private final Provider<SharedPreferences> sessionPreferencesProvider;

  /**
   * Must supply the app-settings store.
   */
  private final Provider<SharedPreferences> appPreferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public PreferencesModule_ProvideAppPreferencesFactory(PreferencesModule module, Provider<SharedPreferences> sessionPreferencesProvider, Provider<SharedPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AppPreferences get() {
    // All three providers are asked on every call, and a new AppPreferences is built each time.
    return provideAppPreferences(module, sessionPreferencesProvider.get(), appPreferencesProvider.get(), resourceProviderProvider.get());
  }

  public static PreferencesModule_ProvideAppPreferencesFactory create(PreferencesModule module, Provider<SharedPreferences> sessionPreferencesProvider, Provider<SharedPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new PreferencesModule_ProvideAppPreferencesFactory(module, sessionPreferencesProvider, appPreferencesProvider, resourceProviderProvider);
  }

  public static AppPreferences provideAppPreferences(PreferencesModule instance, SharedPreferences sessionPreferences, SharedPreferences appPreferences, ResourceProvider resourceProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(sessionPreferences, appPreferences, resourceProvider));
  }
}
