/*
 * Dagger factory for BookingFragmentViewModel: each get pulls a booking repository from the
 * provider and builds a new view model, create returns a new factory on each call, and newInstance
 * skips the provider.
 */
package booking_fragment;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingFragmentViewModel_Factory implements Factory<BookingFragmentViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public BookingFragmentViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BookingFragmentViewModel get() {
    return newInstance(bookingRepositoryProvider.get());
  }

  public static BookingFragmentViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new BookingFragmentViewModel_Factory(bookingRepositoryProvider);
  }

  /**
   * Used by get, and usable directly with a repository already in hand.
   */
  public static BookingFragmentViewModel newInstance(BookingRepository bookingRepository) {
    return new BookingFragmentViewModel(bookingRepository);
  }
}
