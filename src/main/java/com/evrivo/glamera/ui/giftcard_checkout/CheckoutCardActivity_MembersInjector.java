package com.evrivo.glamera.ui.giftcard_checkout;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class CheckoutCardActivity_MembersInjector implements MembersInjector<CheckoutCardActivity> {

  public static void injectPreferences(CheckoutCardActivity instance, AppPreferences preferences) {
    // Dagger assigns the field directly, so it must stay non-private.
    instance.preferences = preferences;
  }
}
