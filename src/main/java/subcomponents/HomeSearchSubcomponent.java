/*
 * Dagger Android injector for HomeSearchFragment; its Factory creates it per fragment.
 */
package subcomponents;

import home_search.HomeSearchFragment;

import dagger.android.AndroidInjector;

public interface HomeSearchSubcomponent extends AndroidInjector<HomeSearchFragment> {
    interface Factory extends AndroidInjector.Factory<HomeSearchFragment> {
    }
}
