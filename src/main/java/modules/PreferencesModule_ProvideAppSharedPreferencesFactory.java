/*
 * Dagger factory for the app-settings SharedPreferences. It takes a Context from its provider and
 * asks PreferencesModule.provideAppSharedPreferences for the settings file.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  /**
   * The context whose private preferences files are opened.
   */
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideAppSharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches a context and asks the module again; Android gives back the same store for
    // the same file name.
    return provideAppSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideAppSharedPreferencesFactory create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppSharedPreferences(PreferencesModule instance, Context context) {
    // Throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSharedPreferences(context));
  }
}
