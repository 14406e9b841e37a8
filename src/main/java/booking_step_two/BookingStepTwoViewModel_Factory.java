/*
 * Dagger factory for BookingStepTwoViewModel, which needs three repositories: create-booking,
 * general and wallet. It stores one provider for each, and every get asks all three for an
 * instance and builds a new view model through newInstance. create wraps the providers in a new
 * factory on each call.
 */
package booking_step_two;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingStepTwoViewModel_Factory implements Factory<BookingStepTwoViewModel> {
  private final Provider<CreateBookingRepository> createBookingRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public BookingStepTwoViewModel_Factory(Provider<CreateBookingRepository> createBookingRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<WalletRepository> walletRepositoryProvider) {
    this.createBookingRepositoryProvider = createBookingRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BookingStepTwoViewModel get() {
    // Arguments go in constructor order, create-booking then general then wallet, and newInstance,
    // create and the constructor all keep that same order.
    return newInstance(createBookingRepositoryProvider.get(), generalRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static BookingStepTwoViewModel_Factory create(Provider<CreateBookingRepository> createBookingRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<WalletRepository> walletRepositoryProvider) {
    return new BookingStepTwoViewModel_Factory(createBookingRepositoryProvider, generalRepositoryProvider, walletRepositoryProvider);
  }

  /**
   * Builds the view model from repositories given directly, without asking any provider.
   */
  public static BookingStepTwoViewModel newInstance(CreateBookingRepository createBookingRepository, GeneralRepository generalRepository, WalletRepository walletRepository) {
    return new BookingStepTwoViewModel(createBookingRepository, generalRepository, walletRepository);
  }
}
