/*
 * Builds ProviderReviewsViewModel from a provider repository and preferences. get() resolves the
 * repository provider before the preferences provider and passes both to newInstance, which calls
 * the constructor directly. The factory stores only the two providers and keeps no view model.
 */
package provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderReviewsViewModel_Factory implements Factory<ProviderReviewsViewModel> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ProviderReviewsViewModel_Factory(Provider<ProviderRepository> providerRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ProviderReviewsViewModel get() {
    // A new view model is made on every call, and each dependency is fetched again from its
    // provider.
    return newInstance(providerRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static ProviderReviewsViewModel_Factory create(Provider<ProviderRepository> providerRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ProviderReviewsViewModel_Factory(providerRepositoryProvider, appPreferencesProvider);
  }

  public static ProviderReviewsViewModel newInstance(ProviderRepository providerRepository, AppPreferences appPreferences) {
    return new ProviderReviewsViewModel(providerRepository, appPreferences);
  }
}
