/*
 * Dagger Android injector for AppFeedbackActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;

import dagger.android.AndroidInjector;

public interface AppFeedbackSubcomponent extends AndroidInjector<AppFeedbackActivity> {
    interface Factory extends AndroidInjector.Factory<AppFeedbackActivity> {
    }
}
