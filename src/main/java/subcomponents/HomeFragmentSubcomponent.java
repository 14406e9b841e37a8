/*
 * Dagger Android injector for HomeFragment; its Factory creates it per fragment.
 */
package subcomponents;

import app.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
}
