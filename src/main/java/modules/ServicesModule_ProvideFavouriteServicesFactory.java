/*
 * Supplies the favourites Retrofit service. Each get() fetches a Retrofit from its provider, then
 * has ServicesModule.provideFavouriteServices build the service from it. The factory itself stores
 * only the module and the provider and never keeps a built service.
 */
package modules;

import com.evrivo.glamera.data.remote.FavouriteServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideFavouriteServicesFactory implements Factory<FavouriteServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideFavouriteServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouriteServices get() {
    return provideFavouriteServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideFavouriteServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideFavouriteServicesFactory(module, retrofitProvider);
  }

  public static FavouriteServices provideFavouriteServices(ServicesModule instance, Retrofit retrofit) {
    // A null from the module method is rejected here with NullPointerException rather than passed
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteServices(retrofit));
  }
}
