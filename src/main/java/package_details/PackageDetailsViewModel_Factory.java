/*
 * Builds PackageDetailsViewModel instances with its no-argument constructor, and every get() or
 * newInstance() returns a new one.
 */
package package_details;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;
import dagger.internal.Factory;

public final class PackageDetailsViewModel_Factory implements Factory<PackageDetailsViewModel> {
  @Override
  public PackageDetailsViewModel get() {
    return newInstance();
  }

  public static PackageDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackageDetailsViewModel newInstance() {
    return new PackageDetailsViewModel();
  }

  /**
   * The JVM initialises this holder only on the first create() call, so the single factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PackageDetailsViewModel_Factory INSTANCE = new PackageDetailsViewModel_Factory();
  }
}
