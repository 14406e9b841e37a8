/*
 * Dagger factory for AppFeedbackViewModel, which takes no dependencies: every get builds a new
 * view model through newInstance. create always returns the one shared factory, built when the
 * holder class is first loaded.
 */
package app_feedback;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;
import dagger.internal.Factory;

public final class AppFeedbackViewModel_Factory implements Factory<AppFeedbackViewModel> {
  @Override
  public AppFeedbackViewModel get() {
    return newInstance();
  }

  public static AppFeedbackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFeedbackViewModel newInstance() {
    return new AppFeedbackViewModel();
  }

  private static final class InstanceHolder {
    private static final AppFeedbackViewModel_Factory INSTANCE = new AppFeedbackViewModel_Factory();
  }
}
