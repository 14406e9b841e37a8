package favourites;

import dagger.internal.Factory;

public final class FavouritesTabsViewModel_Factory implements Factory<FavouritesViewModel> {
  @Override
  public FavouritesViewModel get() {
    return newInstance();
  }

  public static FavouritesTabsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouritesViewModel newInstance() {
    return new FavouritesViewModel();
  }

  private static final class InstanceHolder {
    private static final FavouritesTabsViewModel_Factory INSTANCE = new FavouritesTabsViewModel_Factory();
  }
}
