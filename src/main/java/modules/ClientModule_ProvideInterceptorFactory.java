/*
 * Dagger factory for the session-token interceptor. It asks its AppPreferences provider for a
 * preferences object and gives it to ClientModule.provideInterceptor.
 */
package modules;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class ClientModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ClientModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ClientModule_ProvideInterceptorFactory(ClientModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // The preferences are fetched when the interceptor is built. The token itself is read later,
    // on each request.
    return provideInterceptor(module, appPreferencesProvider.get());
  }

  public static ClientModule_ProvideInterceptorFactory create(ClientModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new ClientModule_ProvideInterceptorFactory(module, appPreferencesProvider);
  }

  /**
   * Callers that already hold AppPreferences can build the interceptor directly.
   */
  public static Interceptor provideInterceptor(ClientModule instance, AppPreferences appPreferences) {
    // A null interceptor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(appPreferences));
  }
}
