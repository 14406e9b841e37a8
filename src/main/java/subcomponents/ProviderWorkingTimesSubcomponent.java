/*
 * Dagger Android injector for ProviderWorkingTimesActivity; its nested Factory creates it for each
 * given activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;

import dagger.android.AndroidInjector;

public interface ProviderWorkingTimesSubcomponent extends AndroidInjector<ProviderWorkingTimesActivity> {
    interface Factory extends AndroidInjector.Factory<ProviderWorkingTimesActivity> {
    }
}
