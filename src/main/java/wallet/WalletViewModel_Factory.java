/*
 * Dagger factory for WalletViewModel. get() takes a WalletRepository from the provider given at
 * construction and builds a new view model through newInstance on every call. create builds the
 * factory from that provider without callers using the constructor.
 */
package wallet;

import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider);
  }

  public static WalletViewModel newInstance(WalletRepository walletRepository) {
    return new WalletViewModel(walletRepository);
  }
}
