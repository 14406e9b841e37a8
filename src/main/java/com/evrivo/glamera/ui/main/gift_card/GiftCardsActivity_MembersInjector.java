/*
 * A Dagger members injector that fills GiftCardsActivity's package-visible preferences field.
 * injectMembers takes a value from the provider on each call and passes it to the static helper,
 * which can also be called on its own.
 */
package com.evrivo.glamera.ui.main.gift_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class GiftCardsActivity_MembersInjector implements MembersInjector<GiftCardsActivity> {

  private final Provider<AppPreferences> preferencesProvider;

  public GiftCardsActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(GiftCardsActivity instance) {
    injectAppPreferences(instance, preferencesProvider.get());
  }

  public static void injectAppPreferences(GiftCardsActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
