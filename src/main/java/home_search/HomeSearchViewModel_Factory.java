/*
 * Builds HomeSearchViewModel instances for Dagger. get pulls a BookingRepository from the stored
 * provider on each call and passes it to newInstance, so every call returns a new view model,
 * whose onCleared later disposes that repository.
 */
package home_search;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public HomeSearchViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public HomeSearchViewModel get() {
    return newInstance(bookingRepositoryProvider.get());
  }

  public static HomeSearchViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
    return new HomeSearchViewModel_Factory(bookingRepositoryProvider);
  }

  public static HomeSearchViewModel newInstance(BookingRepository bookingRepository) {
    return new HomeSearchViewModel(bookingRepository);
  }
}
