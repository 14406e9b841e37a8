/*
 * Builds HomeFragmentViewModel instances for Dagger from four repository providers: home,
 * favourites, bookings and general. get asks each provider in that order on every call and hands
 * the four results to newInstance, which calls the constructor in the same order, so every call
 * returns a new view model. create only stores the providers.
 */
package home_fragment;

import app.home.HomeFragmentViewModel;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  /**
   * Each parameter has its own repository type, so swapping two arguments fails to compile. The
   * order here matches the view model's constructor.
   */
  public HomeFragmentViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // All four providers are asked again on each call; whether they return shared repositories
    // depends on how they are scoped.
    return newInstance(homeRepositoryProvider.get(), favouriteRepositoryProvider.get(), bookingRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static HomeFragmentViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    return new HomeFragmentViewModel_Factory(homeRepositoryProvider, favouriteRepositoryProvider, bookingRepositoryProvider, generalRepositoryProvider);
  }

  public static HomeFragmentViewModel newInstance(HomeRepository homeRepository, FavouriteRepository favouriteRepository, BookingRepository bookingRepository, GeneralRepository generalRepository) {
    return new HomeFragmentViewModel(homeRepository, favouriteRepository, bookingRepository, generalRepository);
  }
}
