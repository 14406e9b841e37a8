/*
 * Dagger factory that builds InvoicesDetailViewModel instances, taking a BookingRepository from
 * the provider it was given.
 */
package invoicedetail;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoicesDetailViewModel_Factory implements Factory<InvoicesDetailViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public InvoicesDetailViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public InvoicesDetailViewModel get() {
    // Asks the provider for a repository on each call, so every call returns a new view model.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static InvoicesDetailViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new InvoicesDetailViewModel_Factory(bookingRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already available.
   */
  public static InvoicesDetailViewModel newInstance(BookingRepository bookingRepository) {
    return new InvoicesDetailViewModel(bookingRepository);
  }
}
