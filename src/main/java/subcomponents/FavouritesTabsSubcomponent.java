/*
 * Dagger Android injector for FavouritesTabsActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;

import dagger.android.AndroidInjector;

public interface FavouritesTabsSubcomponent extends AndroidInjector<FavouritesTabsActivity> {
    interface Factory extends AndroidInjector.Factory<FavouritesTabsActivity> {
    }
}
