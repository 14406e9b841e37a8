/*
 * Dagger Android injector for GallerySliderActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;

import dagger.android.AndroidInjector;

public interface GallerySliderSubcomponent extends AndroidInjector<GallerySliderActivity> {
    interface Factory extends AndroidInjector.Factory<GallerySliderActivity> {
    }
}
