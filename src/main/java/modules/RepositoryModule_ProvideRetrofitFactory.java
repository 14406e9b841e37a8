package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RepositoryModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RepositoryModule_ProvideRetrofitFactory(RepositoryModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideRetrofitFactory create(RepositoryModule module, Provider<OkHttpClient> clientProvider) {
    return new RepositoryModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(RepositoryModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client));
  }
}
