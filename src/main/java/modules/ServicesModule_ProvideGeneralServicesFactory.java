/*
 * Provides the general Retrofit service. get() resolves the Retrofit provider and forwards the
 * instance to ServicesModule.provideGeneralServices. The static method lets callers that already
 * hold a Retrofit skip the provider, and create() just pairs the module with the provider.
 */
package modules;

import com.evrivo.glamera.data.remote.GeneralServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideGeneralServicesFactory implements Factory<GeneralServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideGeneralServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralServices get() {
    return provideGeneralServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideGeneralServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideGeneralServicesFactory(module, retrofitProvider);
  }

  public static GeneralServices provideGeneralServices(ServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null module result and otherwise
    // returns that result as is.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralServices(retrofit));
  }
}
