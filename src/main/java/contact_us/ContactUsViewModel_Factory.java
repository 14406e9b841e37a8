/*
 * Builds ContactUsViewModel instances for Dagger. get asks the stored provider for a
 * GeneralRepository on each call and passes it to newInstance, so every call returns a new view
 * model; create only wraps the provider.
 */
package contact_us;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ContactUsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new ContactUsViewModel_Factory(generalRepositoryProvider);
  }

  public static ContactUsViewModel newInstance(GeneralRepository generalRepository) {
    return new ContactUsViewModel(generalRepository);
  }
}
