/*
 * Builds ForgotPasswordViewModel instances for Dagger from an AuthRepository provider and a
 * ResourceProvider provider. get asks both providers on every call and hands the results to
 * newInstance, which calls the constructor in the same order, so each call returns a fresh view
 * model. create only stores the two providers in a new factory.
 */
package forgot_password;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<ResourceProvider> resourceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(authRepositoryProvider.get(), resourceProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<ResourceProvider> resourceProvider) {
    return new ForgotPasswordViewModel_Factory(authRepositoryProvider, resourceProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository, ResourceProvider resourceProvider) {
    return new ForgotPasswordViewModel(authRepository, resourceProvider);
  }
}
