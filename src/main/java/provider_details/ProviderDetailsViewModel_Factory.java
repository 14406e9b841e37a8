/*
 * Assembles ProviderDetailsViewModel from four dependencies held as providers: preferences, the
 * provider repository, the favourites repository and the general repository. get() resolves all
 * four on every call and forwards them to newInstance. create() and the constructor only store the
 * providers, so nothing is resolved until the first get().
 */
package provider_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderDetailsViewModel_Factory implements Factory<ProviderDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  /**
   * The constructor and create() take the providers in the same order as the view model's
   * constructor parameters, and the values are stored without any checks.
   */
  public ProviderDetailsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ProviderDetailsViewModel get() {
    // The providers are resolved left to right, so each get() triggers one lookup per dependency.
    return newInstance(appPreferencesProvider.get(), providerRepositoryProvider.get(), favouriteRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static ProviderDetailsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    return new ProviderDetailsViewModel_Factory(appPreferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers.
   */
  public static ProviderDetailsViewModel newInstance(AppPreferences appPreferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository, GeneralRepository generalRepository) {
    return new ProviderDetailsViewModel(appPreferences, providerRepository, favouriteRepository, generalRepository);
  }
}
