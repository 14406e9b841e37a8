/*
 * Dagger Android injector for AddNewAddressActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;

import dagger.android.AndroidInjector;

public interface AddNewAddressSubcomponent extends AndroidInjector<AddNewAddressActivity> {
    interface Factory extends AndroidInjector.Factory<AddNewAddressActivity> {
    }
}
