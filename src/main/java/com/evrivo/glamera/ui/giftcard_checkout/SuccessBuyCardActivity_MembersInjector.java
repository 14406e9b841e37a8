/*
 * Dagger member injector that fills the activity's package-private analyticsTracker field, calling
 * its provider once for each injectMembers call.
 */
package com.evrivo.glamera.ui.giftcard_checkout;

import analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessBuyCardActivity_MembersInjector implements MembersInjector<SuccessBuyCardActivity> {

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SuccessBuyCardActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(SuccessBuyCardActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(SuccessBuyCardActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
