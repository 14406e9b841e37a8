/*
 * Builds ProviderRepository for Dagger. newInstance receives preferences, provider services and
 * general services in that order, matching the constructor; here preferences come first, unlike in
 * the other repository factories. The CompositeDisposable is injected into the inherited field
 * only after construction, which is why nothing in the constructor may add subscriptions to it.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ProviderRepository_Factory implements Factory<ProviderRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ProviderRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ProviderRepository get() {
    // All three constructor values are fetched from their providers on every call, and each call
    // yields a new repository.
    ProviderRepository instance = newInstance(appPreferencesProvider.get(), providerServicesProvider.get(), generalServicesProvider.get());
    // Must follow newInstance: getProviderDetailsAndReviews adds its subscription to this
    // disposable.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static ProviderRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Keeps the providers unresolved until get() runs.
    return new ProviderRepository_Factory(appPreferencesProvider, providerServicesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Argument order must match the ProviderRepository constructor: preferences, provider services,
   * then general services.
   */
  public static ProviderRepository newInstance(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices) {
    return new ProviderRepository(appPreferences, providerServices, generalServices);
  }
}
