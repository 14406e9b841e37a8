/*
 * Dagger factory for AddressesViewModel. get() asks the held provider for an AddressesRepository
 * on every call and hands it to newInstance, so no view model is cached here. create wraps a
 * provider in a new factory, and newInstance builds a view model from a repository the caller
 * already has.
 */
package user_addresses;

import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  public AddressesViewModel_Factory(Provider<AddressesRepository> addressesRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public AddressesViewModel get() {
    return newInstance(addressesRepositoryProvider.get());
  }

  public static AddressesViewModel_Factory create(Provider<AddressesRepository> addressesRepositoryProvider) {
    return new AddressesViewModel_Factory(addressesRepositoryProvider);
  }

  public static AddressesViewModel newInstance(AddressesRepository addressesRepository) {
    return new AddressesViewModel(addressesRepository);
  }
}
