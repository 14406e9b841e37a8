/*
 * Builds HomeViewModel instances for Dagger. get fetches an AuthRepository from the provider each
 * time and passes it to newInstance, so each call returns a new view model; create wraps the
 * provider.
 */
package home;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.home.HomeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new HomeViewModel_Factory(authRepositoryProvider);
  }

  public static HomeViewModel newInstance(AuthRepository authRepository) {
    return new HomeViewModel(authRepository);
  }
}
