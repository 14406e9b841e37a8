/*
 * Dagger factory for the language interceptor. It takes a ResourceProvider from its provider and
 * passes it to ClientModule.provideLanguageInterceptor.
 */
package modules;

import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class ClientModule_ProvideLanguageInterceptorFactory implements Factory<Interceptor> {
  private final ClientModule module;

  /**
   * The ResourceProvider is captured by the interceptor, which asks it for the language on every
   * request.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ClientModule_ProvideLanguageInterceptorFactory(ClientModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Interceptor get() {
    // A new interceptor is built on each call, each holding the ResourceProvider given by that
    // call.
    return provideLanguageInterceptor(module, resourceProviderProvider.get());
  }

  public static ClientModule_ProvideLanguageInterceptorFactory create(ClientModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new ClientModule_ProvideLanguageInterceptorFactory(module, resourceProviderProvider);
  }

  /**
   * Lets callers that already hold a ResourceProvider build the interceptor without a provider.
   */
  public static Interceptor provideLanguageInterceptor(ClientModule instance, ResourceProvider resourceProvider) {
    // Throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageInterceptor(resourceProvider));
  }
}
