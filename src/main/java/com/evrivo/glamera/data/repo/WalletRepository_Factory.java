/*
 * Creates WalletRepository for Dagger. It constructs the repository from the wallet services and
 * preferences providers, then injects a CompositeDisposable into its BaseRepository field. create
 * only stores the providers; they are resolved each time get() runs, giving a new repository on
 * each call.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.WalletServices;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletServices> walletServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public WalletRepository_Factory(Provider<WalletServices> walletServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.walletServicesProvider = walletServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletRepository get() {
    WalletRepository instance = newInstance(walletServicesProvider.get(), appPreferencesProvider.get());
    // Set after construction because the disposable is inherited and not passed to the
    // constructor.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(Provider<WalletServices> walletServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new WalletRepository_Factory(walletServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static WalletRepository newInstance(WalletServices walletServices, AppPreferences appPreferences) {
    return new WalletRepository(walletServices, appPreferences);
  }
}
