/*
 * Dagger factory for BookingStepOneViewModel, whose one dependency is a create-booking repository.
 * Each get asks the provider for a repository and builds a fresh view model through newInstance.
 * create returns a new factory on every call, and newInstance takes the repository directly.
 */
package booking_step_one;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingStepOneViewModel_Factory implements Factory<BookingStepOneViewModel> {
  private final Provider<CreateBookingRepository> createBookingRepositoryProvider;

  public BookingStepOneViewModel_Factory(Provider<CreateBookingRepository> createBookingRepositoryProvider) {
    this.createBookingRepositoryProvider = createBookingRepositoryProvider;
  }

  @Override
  public BookingStepOneViewModel get() {
    // The provider decides whether the repository is shared or new.
    return newInstance(createBookingRepositoryProvider.get());
  }

  public static BookingStepOneViewModel_Factory create(Provider<CreateBookingRepository> createBookingRepositoryProvider) {
    return new BookingStepOneViewModel_Factory(createBookingRepositoryProvider);
  }

  public static BookingStepOneViewModel newInstance(CreateBookingRepository createBookingRepository) {
    return new BookingStepOneViewModel(createBookingRepository);
  }
}
