/*
 * Dagger Android injector for ChangePasswordActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordActivity> {
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {
    }
}
