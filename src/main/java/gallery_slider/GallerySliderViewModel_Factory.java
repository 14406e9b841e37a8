/*
 * Makes GallerySliderViewModel instances, which need no dependencies. create returns one shared
 * factory from a holder class that the JVM initializes on first use, while get still builds a new
 * view model on each call.
 */
package gallery_slider;

import dagger.internal.Factory;
import gallery.GallerySliderViewModel;

public final class GallerySliderViewModel_Factory implements Factory<GallerySliderViewModel> {
  @Override
  public GallerySliderViewModel get() {
    return newInstance();
  }

  public static GallerySliderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GallerySliderViewModel newInstance() {
    return new GallerySliderViewModel();
  }

  private static final class InstanceHolder {
    private static final GallerySliderViewModel_Factory INSTANCE = new GallerySliderViewModel_Factory();
  }
}
