/*
 * Creates BookingRepository instances for Dagger. get() builds each one with newInstance from the
 * services and preferences providers. It then injects the CompositeDisposable into the field
 * inherited from BaseRepository, so a repository is complete only after both steps. Every call to
 * get() pulls fresh values from all three providers and returns a new object.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<BookingDetailsServices> bookingDetailsServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BookingRepository_Factory(Provider<BookingDetailsServices> bookingDetailsServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.bookingDetailsServicesProvider = bookingDetailsServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BookingRepository get() {
    BookingRepository instance = newInstance(bookingDetailsServicesProvider.get(), appPreferencesProvider.get());
    // Done after construction because the disposable is not a constructor parameter; code inside
    // the constructor would still see it unset.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the three providers; nothing is resolved until get() runs.
   */
  public static BookingRepository_Factory create(Provider<BookingDetailsServices> bookingDetailsServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BookingRepository_Factory(bookingDetailsServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static BookingRepository newInstance(BookingDetailsServices bookingDetailsServices, AppPreferences appPreferences) {
    return new BookingRepository(bookingDetailsServices, appPreferences);
  }
}
