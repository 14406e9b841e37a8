/*
 * Builds the auth Retrofit service on demand. get() pulls a Retrofit from its provider and passes
 * it to ServicesModule.provideAuthServices. create() only stores the module and the provider for
 * later get() calls.
 */
package modules;

import com.evrivo.glamera.data.remote.AuthServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideAuthServicesFactory implements Factory<AuthServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideAuthServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServices get() {
    return provideAuthServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideAuthServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideAuthServicesFactory(module, retrofitProvider);
  }

  public static AuthServices provideAuthServices(ServicesModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServices(retrofit));
  }
}
