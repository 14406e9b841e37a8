/*
 * Provides the search Retrofit service. get() pulls a Retrofit from the stored provider and then
 * calls ServicesModule.provideSearchServices. create() holds no logic; it only builds the factory
 * around the module and the provider.
 */
package modules;

import com.evrivo.glamera.data.remote.SearchServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideSearchServicesFactory implements Factory<SearchServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideSearchServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchServices get() {
    return provideSearchServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideSearchServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideSearchServicesFactory(module, retrofitProvider);
  }

  public static SearchServices provideSearchServices(ServicesModule instance, Retrofit retrofit) {
    // The module result is checked for null and NullPointerException is thrown if it is missing.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServices(retrofit));
  }
}
