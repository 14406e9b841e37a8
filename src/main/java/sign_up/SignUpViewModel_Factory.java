/*
 * Builds SignUpViewModel instances for Dagger. create stores an AuthRepository provider in a
 * factory, and each get() resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package sign_up;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // A new view model comes back on every call, and the provider is resolved again each time.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static entry for callers already holding the repository.
   */
  public static SignUpViewModel newInstance(AuthRepository authRepository) {
    return new SignUpViewModel(authRepository);
  }
}
