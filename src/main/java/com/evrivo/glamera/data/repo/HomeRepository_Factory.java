/*
 * Dagger factory that builds a HomeRepository from five providers: four supply the constructor
 * arguments and the fifth supplies the CompositeDisposable, which is injected into the
 * BaseRepository part after construction. get constructs first and injects second; newInstance
 * only constructs, so a repository made through it alone does not get the disposable from this
 * factory.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<SearchServices> searchServicesProvider;

  /**
   * Kept apart from the other providers because the disposable is not a constructor argument; get
   * hands it to BaseRepository_MembersInjector instead.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public HomeRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider, Provider<SearchServices> searchServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.searchServicesProvider = searchServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static HomeRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider, Provider<SearchServices> searchServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HomeRepository_Factory(appPreferencesProvider, providerServicesProvider, generalServicesProvider, searchServicesProvider, disposableProvider);
  }

  public static HomeRepository newInstance(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices, SearchServices searchServices) {
    return new HomeRepository(appPreferences, providerServices, generalServices, searchServices);
  }

  @Override
  public HomeRepository get() {
    // Every get call draws a value from each provider and constructs a new HomeRepository; whether
    // the dependencies themselves are shared depends on those providers.
    HomeRepository instance = newInstance(appPreferencesProvider.get(), providerServicesProvider.get(), generalServicesProvider.get(), searchServicesProvider.get());
    // Must happen before the repository is used, since getHomeData adds its subscription to this
    // disposable.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
