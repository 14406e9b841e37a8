/*
 * Creates ShowSuccessMessageViewModel for Dagger. The view model needs no dependencies, so create
 * hands back one shared factory, and each get() builds a fresh view model through newInstance.
 */
package show_success_message;

import dagger.internal.Factory;
import success.ShowSuccessMessageViewModel;

public final class ShowSuccessMessageViewModel_Factory implements Factory<ShowSuccessMessageViewModel> {
  @Override
  public ShowSuccessMessageViewModel get() {
    return newInstance();
  }

  public static ShowSuccessMessageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowSuccessMessageViewModel newInstance() {
    return new ShowSuccessMessageViewModel();
  }

  /**
   * The holder class is initialised only on the first create(). Class initialisation then builds
   * the single factory lazily, and it runs just once even across threads.
   */
  private static final class InstanceHolder {
    private static final ShowSuccessMessageViewModel_Factory INSTANCE = new ShowSuccessMessageViewModel_Factory();
  }
}
