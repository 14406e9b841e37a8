/*
 * Builds ReportBookingViewModel instances for Dagger. create wraps a BookingRepository provider in
 * a factory, and each get() asks that provider for a repository and passes it to newInstance,
 * which calls the constructor.
 */
package report_booking;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportBookingViewModel_Factory implements Factory<ReportBookingViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public ReportBookingViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public ReportBookingViewModel get() {
    // Every call builds a new view model. Whether the repository is shared between view models
    // depends on how the provider is bound.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static ReportBookingViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new ReportBookingViewModel_Factory(bookingRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a provider.
   */
  public static ReportBookingViewModel newInstance(BookingRepository bookingRepository) {
    return new ReportBookingViewModel(bookingRepository);
  }
}
