package modules;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final LanguageModule module;

  public LanguageModule_ProvideAnalyticsTrackerFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module);
  }

  public static LanguageModule_ProvideAnalyticsTrackerFactory create(LanguageModule module) {
    return new LanguageModule_ProvideAnalyticsTrackerFactory(module);
  }

  public static AnalyticsTracker provideAnalyticsTracker(LanguageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker());
  }
}
