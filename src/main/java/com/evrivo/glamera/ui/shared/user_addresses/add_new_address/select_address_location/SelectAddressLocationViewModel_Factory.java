/*
 * Dagger provider that builds a new SelectAddressLocationViewModel on every get(). The factory
 * itself is one shared instance, created lazily in InstanceHolder and returned by create().
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import dagger.internal.Factory;

public final class SelectAddressLocationViewModel_Factory implements Factory<SelectAddressLocationViewModel> {
  @Override
  public SelectAddressLocationViewModel get() {
    return newInstance();
  }

  public static SelectAddressLocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectAddressLocationViewModel newInstance() {
    return new SelectAddressLocationViewModel();
  }

  /**
   * The holder class is initialised only when create() first touches it, so the shared factory is
   * built on first use.
   */
  private static final class InstanceHolder {
    private static final SelectAddressLocationViewModel_Factory INSTANCE = new SelectAddressLocationViewModel_Factory();
  }
}
