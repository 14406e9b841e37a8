package modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAppSharedPreferencesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppSharedPreferences(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAppSharedPreferencesFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppSharedPreferences(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSharedPreferences(context));
  }
}
