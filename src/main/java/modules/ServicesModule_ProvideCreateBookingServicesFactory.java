/*
 * Provides the create-booking Retrofit service. get() takes a Retrofit from the stored provider
 * and passes it to ServicesModule.provideCreateBookingServices. Whether callers share one service
 * or one Retrofit depends on the module and on that provider's scoping; this factory holds
 * neither.
 */
package modules;

import com.evrivo.glamera.data.remote.CreateBookingServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideCreateBookingServicesFactory implements Factory<CreateBookingServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCreateBookingServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateBookingServices get() {
    return provideCreateBookingServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideCreateBookingServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCreateBookingServicesFactory(module, retrofitProvider);
  }

  public static CreateBookingServices provideCreateBookingServices(ServicesModule instance, Retrofit retrofit) {
    // NullPointerException is thrown here if the module hands back null, so a missing service
    // fails at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateBookingServices(retrofit));
  }
}
