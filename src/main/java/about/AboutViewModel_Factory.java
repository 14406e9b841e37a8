/*
 * Builds AboutViewModel instances for Dagger. The view model needs no dependencies, so one shared
 * factory serves every request, and each get() returns a new view model.
 */
package about;

import com.evrivo.glamera.ui.profile.about.AboutViewModel;
import dagger.internal.Factory;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  @Override
  public AboutViewModel get() {
    return newInstance();
  }

  public static AboutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();
  }
}
