/*
 * Dagger factory for ProviderWorkingTimesViewModel. get() resolves the ProviderRepository provider
 * on every call, so each view model holds the repository the provider gives at that moment. create
 * wraps a provider in a factory, and newInstance builds the view model from a repository passed in
 * directly.
 */
package working_times;

import com.evrivo.glamera.data.repo.ProviderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderWorkingTimesViewModel_Factory implements Factory<ProviderWorkingTimesViewModel> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public ProviderWorkingTimesViewModel_Factory(Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public ProviderWorkingTimesViewModel get() {
    return newInstance(providerRepositoryProvider.get());
  }

  public static ProviderWorkingTimesViewModel_Factory create(Provider<ProviderRepository> providerRepositoryProvider) {
    return new ProviderWorkingTimesViewModel_Factory(providerRepositoryProvider);
  }

  public static ProviderWorkingTimesViewModel newInstance(ProviderRepository providerRepository) {
    return new ProviderWorkingTimesViewModel(providerRepository);
  }
}
