package com.evrivo.glamera.ui.main.gift_card;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class GiftCardsActivity_MembersInjector implements oc.a<GiftCardsActivity> {

  /**
   * Assigns the package-private field directly. It must run before onGiftCardClicked reads
   * preferences.
   */
  public static void injectPreferences(GiftCardsActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
