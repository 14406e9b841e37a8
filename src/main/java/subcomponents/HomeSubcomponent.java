/*
 * Dagger Android injector for HomeActivity; its Factory creates it per activity.
 */
package subcomponents;

import com.evrivo.glamera.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
}
