/*
 * Dagger Android injector for ServiceDetailsActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

import dagger.android.AndroidInjector;

public interface ServiceDetailsSubcomponent extends AndroidInjector<ServiceDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<ServiceDetailsActivity> {
    }
}
