/*
 * Dagger Android injector for UserAddressesActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;

import dagger.android.AndroidInjector;

public interface UserAddressesSubcomponent extends AndroidInjector<UserAddressesActivity> {
    interface Factory extends AndroidInjector.Factory<UserAddressesActivity> {
    }
}
