/*
 * Dagger factory for AddNewAddressViewModel. It holds providers for the addresses repository and
 * the app preferences, asks each for a value on every get(), and passes both values to the view
 * model's constructor.
 */
package add_new_address;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddNewAddressViewModel_Factory implements Factory<AddNewAddressViewModel> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AddNewAddressViewModel_Factory(Provider<AddressesRepository> addressesRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AddNewAddressViewModel get() {
    // Providers are read here, not in the constructor, so each view model gets whatever the
    // providers return when it is created; that may be a shared object or a new one, depending on
    // the providers.
    return newInstance(addressesRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static AddNewAddressViewModel_Factory create(Provider<AddressesRepository> addressesRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new AddNewAddressViewModel_Factory(addressesRepositoryProvider, appPreferencesProvider);
  }

  /**
   * Builds directly from the given values, without the providers.
   */
  public static AddNewAddressViewModel newInstance(AddressesRepository addressesRepository, AppPreferences appPreferences) {
    return new AddNewAddressViewModel(addressesRepository, appPreferences);
  }
}
