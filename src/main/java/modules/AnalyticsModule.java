package modules;

import analytics.AnalyticsTracker;

/**
 * Module (wired by hand in AppComponent): the analytics tracker.
 */
public class AnalyticsModule {
    public AnalyticsTracker provideAnalyticsTracker() {
        return new AnalyticsTracker();
    }
}
