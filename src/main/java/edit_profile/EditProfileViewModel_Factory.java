/*
 * Builds EditProfileViewModel instances for Dagger from two providers. get fetches an
 * AuthRepository and then an AppPreferences on each call and passes them to newInstance, which
 * calls the constructor in the same argument order. create only wraps the providers. Whether
 * repeated calls share a repository depends on how the providers are scoped, not on this class.
 */
package edit_profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public EditProfileViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new EditProfileViewModel_Factory(authRepositoryProvider, appPreferencesProvider);
  }

  public static EditProfileViewModel newInstance(AuthRepository authRepository, AppPreferences appPreferences) {
    return new EditProfileViewModel(authRepository, appPreferences);
  }
}
