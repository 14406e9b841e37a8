/*
 * Dagger factory for the traffic-logging interceptor. It needs only the ClientModule, since the
 * logging level is fixed inside the module.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ClientModule module;

  public ClientModule_ProvideLoggingInterceptorFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call gets a new logging interceptor from the module.
    return provideLoggingInterceptor(module);
  }

  public static ClientModule_ProvideLoggingInterceptorFactory create(ClientModule module) {
    return new ClientModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ClientModule instance) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
