package purchases;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import purchaselist.ListPresenter;

public final class MyPurchaseViewModel_Factory implements Factory<ListPresenter> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public MyPurchaseViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public ListPresenter get() {
    return newInstance(bookingRepositoryProvider.get());
  }

  public static MyPurchaseViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new MyPurchaseViewModel_Factory(bookingRepositoryProvider);
  }

  public static ListPresenter newInstance(BookingRepository bookingRepository) {
    return new ListPresenter(bookingRepository);
  }
}
