/*
 * Dagger Android injector for EditProfileActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface EditProfileSubcomponent extends AndroidInjector<EditProfileActivity> {
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
}
