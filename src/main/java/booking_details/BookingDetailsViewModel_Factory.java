/*
 * Dagger factory for BookingDetailsViewModel. It keeps a provider for the booking repository and
 * asks it for a repository on every get, so each get builds a new view model. create makes a new
 * factory on each call, and newInstance builds a view model from a repository given directly,
 * without a provider.
 */
package booking_details;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public BookingDetailsViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    return newInstance(bookingRepositoryProvider.get());
  }

  public static BookingDetailsViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new BookingDetailsViewModel_Factory(bookingRepositoryProvider);
  }

  public static BookingDetailsViewModel newInstance(BookingRepository bookingRepository) {
    return new BookingDetailsViewModel(bookingRepository);
  }
}
