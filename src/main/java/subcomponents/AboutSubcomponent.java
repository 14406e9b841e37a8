/*
 * Dagger Android injector for AboutActivity; its Factory creates one for a given activity.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.about.AboutActivity;

import dagger.android.AndroidInjector;

public interface AboutSubcomponent extends AndroidInjector<AboutActivity> {
    interface Factory extends AndroidInjector.Factory<AboutActivity> {
    }
}
