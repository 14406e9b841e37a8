/*
 * Builds a ChangeCityViewModel from a GeneralRepository provider. get() resolves the provider and
 * passes the result to newInstance, which calls the constructor.
 */
package change_city;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeCityViewModel_Factory implements Factory<ChangeCityViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ChangeCityViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ChangeCityViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  /**
   * A static alternative to the constructor. newInstance below skips providers entirely and takes
   * a ready repository instead.
   */
  public static ChangeCityViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new ChangeCityViewModel_Factory(generalRepositoryProvider);
  }

  public static ChangeCityViewModel newInstance(GeneralRepository generalRepository) {
    return new ChangeCityViewModel(generalRepository);
  }
}
