/*
 * Dagger Android injector for ProviderCarouselFragment; its nested Factory creates it per fragment
 * instance.
 */
package subcomponents;

import provider_carousel.ProviderCarouselFragment;

import dagger.android.AndroidInjector;

public interface ProviderCarouselSubcomponent extends AndroidInjector<ProviderCarouselFragment> {
    interface Factory extends AndroidInjector.Factory<ProviderCarouselFragment> {
    }
}
