/*
 * Dagger factory that gets the AnalyticsTracker from an AnalyticsModule instance and checks that
 * the module did not return null.
 */
package modules;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get() {
    // Asks the module on every call, so each call gets whatever the module returns, which is a new
    // tracker each time.
    return provideAnalyticsTracker(module);
  }

  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule instance) {
    // Throws a NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker());
  }
}
