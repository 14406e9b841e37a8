/*
 * Builds FavouritesViewModel instances for Dagger. get pulls a FavouriteRepository from the stored
 * provider each time and passes it to newInstance, so every call returns a new view model around
 * whatever repository the provider supplies.
 */
package favourites;

import com.evrivo.glamera.data.repo.FavouriteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public FavouritesViewModel_Factory(Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public FavouritesViewModel get() {
    return newInstance(favouriteRepositoryProvider.get());
  }

  public static FavouritesViewModel_Factory create(Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new FavouritesViewModel_Factory(favouriteRepositoryProvider);
  }

  public static FavouritesViewModel newInstance(FavouriteRepository favouriteRepository) {
    return new FavouritesViewModel(favouriteRepository);
  }
}
