/*
 * Dagger member injector that takes an AppPreferences from its provider and stores it in the
 * activity's package-private preferences field, which startPayment later reads for the logged-in
 * user.
 */
package com.evrivo.glamera.ui.giftcard_checkout;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutCardActivity_MembersInjector implements MembersInjector<CheckoutCardActivity> {

  private final Provider<AppPreferences> preferencesProvider;

  public CheckoutCardActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(CheckoutCardActivity instance) {
    injectAppPreferences(instance, preferencesProvider.get());
  }

  public static void injectAppPreferences(CheckoutCardActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
