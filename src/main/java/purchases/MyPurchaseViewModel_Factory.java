/*
 * Creates purchaselist.MyPurchaseViewModel for the DI graph. get() resolves a BookingRepository
 * from its provider and passes it to newInstance, which calls the constructor directly.
 */
package purchases;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import purchaselist.MyPurchaseViewModel;

public final class MyPurchaseViewModel_Factory implements Factory<MyPurchaseViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public MyPurchaseViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public MyPurchaseViewModel get() {
    // The provider is asked on every call, and the resulting view model disposes that repository
    // in onCleared, so the provider's scoping decides what gets released.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static MyPurchaseViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new MyPurchaseViewModel_Factory(bookingRepositoryProvider);
  }

  public static MyPurchaseViewModel newInstance(BookingRepository bookingRepository) {
    return new MyPurchaseViewModel(bookingRepository);
  }
}
