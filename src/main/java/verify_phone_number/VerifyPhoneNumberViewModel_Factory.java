/*
 * Dagger factory for VerifyPhoneNumberViewModel. The factory keeps only the AuthRepository
 * provider. Each get() resolves that provider again and passes the result to newInstance, so every
 * call returns a distinct view model. create and newInstance are static entry points that build
 * the factory from a provider or the view model from a repository.
 */
package verify_phone_number;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public VerifyPhoneNumberViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new VerifyPhoneNumberViewModel_Factory(authRepositoryProvider);
  }

  public static VerifyPhoneNumberViewModel newInstance(AuthRepository authRepository) {
    return new VerifyPhoneNumberViewModel(authRepository);
  }
}
