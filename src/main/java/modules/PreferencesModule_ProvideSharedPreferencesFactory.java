/*
 * Dagger factory for the user-session SharedPreferences. It takes a Context from its provider and
 * asks PreferencesModule.provideSharedPreferences for the session file.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  /**
   * The context whose private session file is opened.
   */
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches a context and asks the module again; Android gives back the same store for
    // the same file name.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferencesModule instance, Context context) {
    // Throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
