package gallery;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the image gallery; the images come with the screen's intent.
 */
public class GallerySliderViewModel extends BaseViewModel {

    @Inject
    public GallerySliderViewModel() {
    }
}
