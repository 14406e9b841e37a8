package com.evrivo.glamera.ui.giftcard_checkout;

import analytics.AnalyticsTracker;

import dagger.MembersInjector;

public final class SuccessBuyCardActivity_MembersInjector implements MembersInjector<SuccessBuyCardActivity> {

  public static void injectHelper(SuccessBuyCardActivity instance, AnalyticsTracker helper) {
    // Dagger assigns the field directly, so it must remain non-private.
    instance.injectedHelper = helper;
  }
}
