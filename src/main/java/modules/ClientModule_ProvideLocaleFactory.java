package modules;

import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class ClientModule_ProvideLocaleFactory implements Factory<Interceptor> {
  private final ClientModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ClientModule_ProvideLocaleFactory(ClientModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Interceptor get() {
    return provideLocale(module, resourceProviderProvider.get());
  }

  public static ClientModule_ProvideLocaleFactory create(ClientModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new ClientModule_ProvideLocaleFactory(module, resourceProviderProvider);
  }

  public static Interceptor provideLocale(ClientModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale(resourceProvider));
  }
}
