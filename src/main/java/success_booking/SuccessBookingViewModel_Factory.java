/*
 * Creates SuccessBookingViewModel for Dagger. There are no dependencies, so create returns one
 * shared factory, and every get() builds a new view model through newInstance.
 */
package success_booking;

import dagger.internal.Factory;
import success.SuccessBookingViewModel;

public final class SuccessBookingViewModel_Factory implements Factory<SuccessBookingViewModel> {
  @Override
  public SuccessBookingViewModel get() {
    return newInstance();
  }

  public static SuccessBookingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessBookingViewModel newInstance() {
    return new SuccessBookingViewModel();
  }

  /**
   * The holder is loaded on the first create(), so the JVM builds the single factory lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SuccessBookingViewModel_Factory INSTANCE = new SuccessBookingViewModel_Factory();
  }
}
