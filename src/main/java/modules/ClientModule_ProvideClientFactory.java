package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> localeProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> localeProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, interceptorProvider.get(), loggingInterceptorProvider.get(), localeProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(ClientModule module, Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> localeProvider) {
    return new ClientModule_ProvideClientFactory(module, interceptorProvider, loggingInterceptorProvider, localeProvider);
  }

  public static OkHttpClient provideClient(ClientModule instance, Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor, Interceptor locale) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(interceptor, loggingInterceptor, locale));
  }
}
