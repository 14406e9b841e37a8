/*
 * Supplies CreateBookingRepository to Dagger. Each get() constructs a new repository from the
 * current services and preferences values, then writes a CompositeDisposable into its inherited
 * field through BaseRepository_MembersInjector. The providers are only stored at creation and are
 * resolved on each get(), so any sharing of dependencies comes from them, not from this factory.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CreateBookingRepository_Factory implements Factory<CreateBookingRepository> {
  private final Provider<CreateBookingServices> createBookingServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateBookingRepository_Factory(Provider<CreateBookingServices> createBookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.createBookingServicesProvider = createBookingServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateBookingRepository get() {
    CreateBookingRepository instance = newInstance(createBookingServicesProvider.get(), appPreferencesProvider.get());
    // Constructor arguments come first and the inherited disposable second, because BaseRepository
    // receives it as a field rather than through the constructor.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static CreateBookingRepository_Factory create(Provider<CreateBookingServices> createBookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CreateBookingRepository_Factory(createBookingServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Plain construction with no disposable; a caller that uses this method alone has to set the
   * disposable itself.
   */
  public static CreateBookingRepository newInstance(CreateBookingServices createBookingServices, AppPreferences appPreferences) {
    return new CreateBookingRepository(createBookingServices, appPreferences);
  }
}
