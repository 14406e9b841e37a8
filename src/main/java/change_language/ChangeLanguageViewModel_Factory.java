/*
 * Builds a ChangeLanguageViewModel from two providers, one for AppPreferences and one for
 * GeneralRepository. get() resolves both and passes them to newInstance, which calls the
 * constructor with the same argument order.
 */
package change_language;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ChangeLanguageViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ChangeLanguageViewModel get() {
    // Providers are read left to right, preferences first, matching the constructor's parameter
    // order. Each call resolves both again and yields a new view model.
    return newInstance(appPreferencesProvider.get(), generalRepositoryProvider.get());
  }

  public static ChangeLanguageViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    return new ChangeLanguageViewModel_Factory(appPreferencesProvider, generalRepositoryProvider);
  }

  public static ChangeLanguageViewModel newInstance(AppPreferences appPreferences, GeneralRepository generalRepository) {
    return new ChangeLanguageViewModel(appPreferences, generalRepository);
  }
}
