/*
 * Dagger Android injector for ProviderReviewsActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;

import dagger.android.AndroidInjector;

public interface ProviderReviewsSubcomponent extends AndroidInjector<ProviderReviewsActivity> {
    interface Factory extends AndroidInjector.Factory<ProviderReviewsActivity> {
    }
}
