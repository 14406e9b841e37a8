/*
 * Produces FavouriteRepository for Dagger from four providers. The favourite services, provider
 * services and preferences go to the constructor through newInstance. The CompositeDisposable is
 * written afterwards into the BaseRepository field. The order of arguments in create, the
 * constructor and newInstance is favourite services, provider services, preferences, then
 * disposable.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  private final Provider<FavouriteServices> favouriteServicesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FavouriteRepository_Factory(Provider<FavouriteServices> favouriteServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.favouriteServicesProvider = favouriteServicesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavouriteRepository get() {
    // Each get() returns a new repository; only the injected dependencies may be shared, depending
    // on what their providers hand back.
    FavouriteRepository instance = newInstance(favouriteServicesProvider.get(), providerServicesProvider.get(), appPreferencesProvider.get());
    // The disposable is not part of the constructor, so it is set here, after the object exists.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static FavouriteRepository_Factory create(Provider<FavouriteServices> favouriteServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Stores the providers without resolving them; resolution waits for get().
    return new FavouriteRepository_Factory(favouriteServicesProvider, providerServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Constructs without the disposable; the inherited field stays unset until injectDisposable is
   * called.
   */
  public static FavouriteRepository newInstance(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
    return new FavouriteRepository(favouriteServices, providerServices, appPreferences);
  }
}
