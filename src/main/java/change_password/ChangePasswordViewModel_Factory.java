/*
 * Builds a ChangePasswordViewModel from an AuthRepository provider. get() resolves the provider
 * and hands the repository to newInstance, which calls the constructor.
 */
package change_password;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // A fresh view model is returned on every call, since nothing here keeps the previous one.
    return newInstance(authRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(authRepositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(AuthRepository authRepository) {
    return new ChangePasswordViewModel(authRepository);
  }
}
