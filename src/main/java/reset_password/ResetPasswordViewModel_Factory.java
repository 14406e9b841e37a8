/*
 * Builds ResetPasswordViewModel instances for Dagger. create stores an AuthRepository provider in
 * a factory, and each get() resolves that provider and hands the repository to newInstance, which
 * calls the constructor.
 */
package reset_password;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Builds a new view model on every call and resolves the provider again each time.
    return newInstance(authRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold an AuthRepository.
   */
  public static ResetPasswordViewModel newInstance(AuthRepository authRepository) {
    return new ResetPasswordViewModel(authRepository);
  }
}
