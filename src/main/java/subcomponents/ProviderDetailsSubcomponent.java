/*
 * Dagger Android injector for ProviderDetailsActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import dagger.android.AndroidInjector;

public interface ProviderDetailsSubcomponent extends AndroidInjector<ProviderDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<ProviderDetailsActivity> {
    }
}
