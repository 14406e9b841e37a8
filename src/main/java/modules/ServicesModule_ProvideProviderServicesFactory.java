/*
 * Supplies the provider-data Retrofit service. get() obtains a Retrofit from its provider and
 * calls ServicesModule.provideProviderServices with it. Nothing is cached in the factory, so each
 * call runs the module method again.
 */
package modules;

import com.evrivo.glamera.data.remote.ProviderServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideProviderServicesFactory implements Factory<ProviderServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideProviderServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderServices get() {
    return provideProviderServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideProviderServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideProviderServicesFactory(module, retrofitProvider);
  }

  public static ProviderServices provideProviderServices(ServicesModule instance, Retrofit retrofit) {
    // If the module method yields null, NullPointerException is thrown here instead of a null
    // service being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderServices(retrofit));
  }
}
