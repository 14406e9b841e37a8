package purchase_details;

import dagger.internal.Factory;
import purchase.PurchaseCallback;

public final class PurchaseDetailsViewModel_Factory implements Factory<PurchaseCallback> {
  @Override
  public PurchaseCallback get() {
    return newInstance();
  }

  public static PurchaseDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseCallback newInstance() {
    return new PurchaseCallback();
  }

  private static final class InstanceHolder {
    private static final PurchaseDetailsViewModel_Factory INSTANCE = new PurchaseDetailsViewModel_Factory();
  }
}
