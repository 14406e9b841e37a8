/*
 * Builds NotificationViewModel instances for the DI graph. get() pulls a FavouriteRepository from
 * its provider and then calls newInstance, which runs the constructor directly.
 */
package notification;

import com.evrivo.glamera.data.repo.FavouriteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public NotificationViewModel_Factory(Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The provider is asked again on each call. Whether view models share a repository depends on
    // that provider's scoping, and each view model disposes the repository it received when it is
    // cleared.
    return newInstance(favouriteRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new NotificationViewModel_Factory(favouriteRepositoryProvider);
  }

  public static NotificationViewModel newInstance(FavouriteRepository favouriteRepository) {
    return new NotificationViewModel(favouriteRepository);
  }
}
