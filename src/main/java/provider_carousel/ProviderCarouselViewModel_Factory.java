/*
 * Builds ProviderCarouselViewModel instances for the DI graph. get() resolves the general
 * repository provider and then the provider repository provider, in that order, and passes both to
 * newInstance. create() only stores the two providers.
 */
package provider_carousel;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderCarouselViewModel_Factory implements Factory<ProviderCarouselViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  public ProviderCarouselViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider, Provider<ProviderRepository> providerRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public ProviderCarouselViewModel get() {
    // Each call fetches fresh values from both providers. Since the view model disposes what it
    // receives, sharing a scoped repository across instances would dispose it for every holder.
    return newInstance(generalRepositoryProvider.get(), providerRepositoryProvider.get());
  }

  public static ProviderCarouselViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider, Provider<ProviderRepository> providerRepositoryProvider) {
    return new ProviderCarouselViewModel_Factory(generalRepositoryProvider, providerRepositoryProvider);
  }

  public static ProviderCarouselViewModel newInstance(GeneralRepository generalRepository, ProviderRepository providerRepository) {
    return new ProviderCarouselViewModel(generalRepository, providerRepository);
  }
}
