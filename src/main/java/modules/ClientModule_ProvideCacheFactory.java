package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideCacheFactory implements Factory<HttpLoggingInterceptor> {
  private final ClientModule module;

  public ClientModule_ProvideCacheFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideCache(module);
  }

  public static ClientModule_ProvideCacheFactory create(ClientModule module) {
    return new ClientModule_ProvideCacheFactory(module);
  }

  public static HttpLoggingInterceptor provideCache(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache());
  }
}
