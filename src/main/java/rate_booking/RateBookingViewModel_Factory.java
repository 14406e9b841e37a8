/*
 * Builds RateBookingViewModel from preferences and a booking repository. get() resolves the
 * preferences provider first and the booking repository provider second, then passes both values
 * to newInstance in that order. create() and the constructor only store the providers, so no
 * dependency is fetched until get() runs.
 */
package rate_booking;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateBookingViewModel_Factory implements Factory<RateBookingViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public RateBookingViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<BookingRepository> bookingRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public RateBookingViewModel get() {
    // Every call creates a new view model and fetches both dependencies from their providers
    // again.
    return newInstance(appPreferencesProvider.get(), bookingRepositoryProvider.get());
  }

  public static RateBookingViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<BookingRepository> bookingRepositoryProvider) {
    return new RateBookingViewModel_Factory(appPreferencesProvider, bookingRepositoryProvider);
  }

  public static RateBookingViewModel newInstance(AppPreferences appPreferences, BookingRepository bookingRepository) {
    return new RateBookingViewModel(appPreferences, bookingRepository);
  }
}
