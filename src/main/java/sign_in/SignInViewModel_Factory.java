/*
 * Builds SignInViewModel instances for Dagger from two providers, one for AuthRepository and one
 * for GeneralRepository. create stores both in a factory, and each get() resolves them and passes
 * them to newInstance, which calls the constructor with the same order.
 */
package sign_in;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  /**
   * The order of the two providers here must match the constructor of SignInViewModel. Their types
   * differ, so a swap would not compile.
   */
  public SignInViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // Both providers are resolved on every call, the auth one first, and a new view model is
    // returned each time.
    return newInstance(authRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold both repositories.
   */
  public static SignInViewModel newInstance(AuthRepository authRepository, GeneralRepository generalRepository) {
    return new SignInViewModel(authRepository, generalRepository);
  }
}
