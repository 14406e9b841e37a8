/*
 * Builds GiftCardsViewModel instances for Dagger. Each get call fetches a GeneralRepository from
 * the stored provider and passes it to the constructor through newInstance, so every call returns
 * a new view model; create only wraps the provider.
 */
package gift_card;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftCardsViewModel_Factory implements Factory<GiftCardsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public GiftCardsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public GiftCardsViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static GiftCardsViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new GiftCardsViewModel_Factory(generalRepositoryProvider);
  }

  public static GiftCardsViewModel newInstance(GeneralRepository generalRepository) {
    return new GiftCardsViewModel(generalRepository);
  }
}
