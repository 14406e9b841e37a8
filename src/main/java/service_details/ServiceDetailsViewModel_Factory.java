/*
 * Builds ServiceDetailsViewModel instances for Dagger from three providers: app preferences, the
 * provider repository and the favourite repository. create stores them in a factory, and each
 * get() resolves all three and hands them to newInstance in the constructor's order.
 */
package service_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceDetailsViewModel_Factory implements Factory<ServiceDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  /**
   * The parameter order is the same here, in create and in newInstance. It must match the view
   * model's constructor. The three types differ, so a swap fails to compile rather than mixing up
   * dependencies.
   */
  public ServiceDetailsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public ServiceDetailsViewModel get() {
    // The three providers are resolved left to right on every call, and each call builds a new
    // view model. None of the providers' results are cached here.
    return newInstance(appPreferencesProvider.get(), providerRepositoryProvider.get(), favouriteRepositoryProvider.get());
  }

  public static ServiceDetailsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new ServiceDetailsViewModel_Factory(appPreferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold all three dependencies.
   */
  public static ServiceDetailsViewModel newInstance(AppPreferences appPreferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository) {
    return new ServiceDetailsViewModel(appPreferences, providerRepository, favouriteRepository);
  }
}
