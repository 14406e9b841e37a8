/*
 * Dagger factory for the OkHttpClient. It holds the ClientModule and one provider for each
 * interceptor. On each get it takes an instance from every provider and passes them to the
 * module's provideClient, then rejects a null result.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  /**
   * Supplies the session-token interceptor. It has the same type as languageInterceptorProvider,
   * so the two are told apart only by their position in the constructor.
   */
  private final Provider<Interceptor> interceptorProvider;

  /**
   * Supplies the traffic-logging interceptor.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the language interceptor; swapping it with interceptorProvider in the constructor
   * would still compile.
   */
  private final Provider<Interceptor> languageInterceptorProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> languageInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are asked on every call, and a new client is built each time.
    return provideClient(module, interceptorProvider.get(), loggingInterceptorProvider.get(), languageInterceptorProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(ClientModule module, Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> languageInterceptorProvider) {
    return new ClientModule_ProvideClientFactory(module, interceptorProvider, loggingInterceptorProvider, languageInterceptorProvider);
  }

  /**
   * The argument order here (token, logging, language) is the order provideClient expects, not the
   * order the client adds them in.
   */
  public static OkHttpClient provideClient(ClientModule instance, Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor, Interceptor languageInterceptor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(interceptor, loggingInterceptor, languageInterceptor));
  }
}
