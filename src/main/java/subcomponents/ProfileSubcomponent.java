/*
 * Dagger Android injector for ProfileFragment; its Factory creates it per fragment.
 */
package subcomponents;

import app.profile.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector<ProfileFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
}
