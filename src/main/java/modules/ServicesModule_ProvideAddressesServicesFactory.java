/*
 * Supplies the addresses Retrofit service to the Dagger graph. get() first asks the Retrofit
 * provider for an instance and then hands it to ServicesModule.provideAddressesServices. The
 * factory caches nothing, so every get() runs the module method again.
 */
package modules;

import com.evrivo.glamera.data.remote.AddressesServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideAddressesServicesFactory implements Factory<AddressesServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideAddressesServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressesServices get() {
    return provideAddressesServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideAddressesServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideAddressesServicesFactory(module, retrofitProvider);
  }

  public static AddressesServices provideAddressesServices(ServicesModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so no injection site receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesServices(retrofit));
  }
}
