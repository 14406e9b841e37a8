/*
 * Builds a CancelBookingViewModel from a Provider of BookingRepository. get() pulls a repository
 * from the provider and hands it to newInstance, which is the one place the constructor is called.
 */
package cancel_booking;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelBookingViewModel_Factory implements Factory<CancelBookingViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public CancelBookingViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public CancelBookingViewModel get() {
    // Each get() asks the provider again and returns a new view model, because nothing here caches
    // the result.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static CancelBookingViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new CancelBookingViewModel_Factory(bookingRepositoryProvider);
  }

  public static CancelBookingViewModel newInstance(BookingRepository bookingRepository) {
    return new CancelBookingViewModel(bookingRepository);
  }
}
