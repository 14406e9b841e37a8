package com.evrivo.glamera.ui.giftcard_checkout;

import analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessBuyCardActivity_MembersInjector implements MembersInjector<SuccessBuyCardActivity> {

  private final Provider<AnalyticsTracker> helperProvider;

  public SuccessBuyCardActivity_MembersInjector(Provider<AnalyticsTracker> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SuccessBuyCardActivity instance) {
    injectAnalyticsTracker(instance, helperProvider.get());
  }

  public static void injectAnalyticsTracker(SuccessBuyCardActivity instance, AnalyticsTracker helper) {
    // Dagger assigns the field directly, so it must remain non-private.
    instance.injectedHelper = helper;
  }
}
