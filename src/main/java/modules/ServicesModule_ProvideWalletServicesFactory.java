/*
 * Supplies the wallet Retrofit service. get() resolves a Retrofit through its provider and passes
 * it to ServicesModule.provideWalletServices. The factory keeps only those two references and
 * builds the service anew through the module on every call.
 */
package modules;

import com.evrivo.glamera.data.remote.WalletServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideWalletServicesFactory implements Factory<WalletServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideWalletServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletServices get() {
    return provideWalletServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideWalletServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideWalletServicesFactory(module, retrofitProvider);
  }

  public static WalletServices provideWalletServices(ServicesModule instance, Retrofit retrofit) {
    // A null from the module fails here with NullPointerException, so callers never get a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletServices(retrofit));
  }
}
