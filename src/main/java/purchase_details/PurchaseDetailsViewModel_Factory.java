/*
 * Builds purchase.PurchaseDetailsViewModel through its no-argument constructor. create() returns a
 * single lazily initialised factory, and each get() or newInstance() returns a new view model.
 */
package purchase_details;

import dagger.internal.Factory;
import purchase.PurchaseDetailsViewModel;

public final class PurchaseDetailsViewModel_Factory implements Factory<PurchaseDetailsViewModel> {
  @Override
  public PurchaseDetailsViewModel get() {
    return newInstance();
  }

  public static PurchaseDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseDetailsViewModel newInstance() {
    return new PurchaseDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final PurchaseDetailsViewModel_Factory INSTANCE = new PurchaseDetailsViewModel_Factory();
  }
}
