/*
 * Dagger Android injector for ChangeCityActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;

import dagger.android.AndroidInjector;

public interface ChangeCitySubcomponent extends AndroidInjector<ChangeCityActivity> {
    interface Factory extends AndroidInjector.Factory<ChangeCityActivity> {
    }
}
