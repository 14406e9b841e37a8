/*
 * Dagger factory that builds an AddressesRepository from its two constructor dependencies and then
 * injects the inherited disposable field. Because each get() calls the constructor, every call
 * returns a new instance.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AddressesServices;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class AddressesRepository_Factory implements Factory<AddressesRepository> {
  private final Provider<AddressesServices> addressesServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Used only after construction, through the members injector, because the disposable is a
   * BaseRepository field rather than a constructor argument.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public AddressesRepository_Factory(Provider<AddressesServices> addressesServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.addressesServicesProvider = addressesServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddressesRepository get() {
    // Providers are queried on each call, so the constructor never receives the disposable.
    AddressesRepository instance = newInstance(addressesServicesProvider.get(), appPreferencesProvider.get());
    // Must follow construction; without it the field never gets the provided CompositeDisposable.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static AddressesRepository_Factory create(Provider<AddressesServices> addressesServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddressesRepository_Factory(addressesServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Builds without field injection, so direct callers must set the disposable themselves.
   */
  public static AddressesRepository newInstance(AddressesServices addressesServices, AppPreferences appPreferences) {
    return new AddressesRepository(addressesServices, appPreferences);
  }
}
