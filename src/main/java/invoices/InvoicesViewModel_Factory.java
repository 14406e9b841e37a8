/*
 * Dagger factory that builds InvoicesViewModel instances from a provider of BookingRepository.
 */
package invoices;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoicesViewModel_Factory implements Factory<InvoicesViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public InvoicesViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public InvoicesViewModel get() {
    // Asks the provider on every call, so each call returns a new view model with whatever
    // repository the provider gives.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static InvoicesViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new InvoicesViewModel_Factory(bookingRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository.
   */
  public static InvoicesViewModel newInstance(BookingRepository bookingRepository) {
    return new InvoicesViewModel(bookingRepository);
  }
}
