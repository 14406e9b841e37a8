/*
 * Builds CheckoutCardViewModel instances for Dagger from a CreateBookingRepository provider. get
 * pulls the repository on each call and hands it to newInstance, which calls the constructor, so
 * each call returns a new view model. create just stores the provider in a new factory.
 */
package giftcard_checkout;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutCardViewModel_Factory implements Factory<CheckoutCardViewModel> {
  private final Provider<CreateBookingRepository> createBookingRepositoryProvider;

  public CheckoutCardViewModel_Factory(Provider<CreateBookingRepository> createBookingRepositoryProvider) {
    this.createBookingRepositoryProvider = createBookingRepositoryProvider;
  }

  @Override
  public CheckoutCardViewModel get() {
    return newInstance(createBookingRepositoryProvider.get());
  }

  public static CheckoutCardViewModel_Factory create(Provider<CreateBookingRepository> createBookingRepositoryProvider) {
    return new CheckoutCardViewModel_Factory(createBookingRepositoryProvider);
  }

  public static CheckoutCardViewModel newInstance(CreateBookingRepository createBookingRepository) {
    return new CheckoutCardViewModel(createBookingRepository);
  }
}
