/*
 * Makes OrderViewModel instances through its no-argument constructor. create() returns one shared
 * factory, while every get() or newInstance() builds a fresh view model.
 */
package order;

import dagger.internal.Factory;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  @Override
  public OrderViewModel get() {
    return newInstance();
  }

  public static OrderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderViewModel newInstance() {
    return new OrderViewModel();
  }

  private static final class InstanceHolder {
    private static final OrderViewModel_Factory INSTANCE = new OrderViewModel_Factory();
  }
}
