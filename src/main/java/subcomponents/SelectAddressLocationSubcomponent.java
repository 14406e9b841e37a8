/*
 * Dagger Android injector for SelectAddressLocationActivity; its nested Factory creates it for
 * each given activity instance, filling its injected members.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;

import dagger.android.AndroidInjector;

public interface SelectAddressLocationSubcomponent extends AndroidInjector<SelectAddressLocationActivity> {
    interface Factory extends AndroidInjector.Factory<SelectAddressLocationActivity> {
    }
}
