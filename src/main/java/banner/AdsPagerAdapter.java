/*
 * Adapts the ad list to the generic image slider: each ad becomes its image path, and the slider's
 * refresh, start, stop and clear calls are exposed under ad-pager names.
 */
package banner;

import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.data.model.api.Ad;

import java.util.ArrayList;
import java.util.List;

import slider.ImageSliderAdapter;

/**
 * The home banner: the ads' images in a sliding pager; a tap gives the ad's position.
 */
public class AdsPagerAdapter extends ImageSliderAdapter {

    public interface OnAdItemClickListener {
        void onAdItemClicked(int pos);
    }

    public AdsPagerAdapter(List<Ad> ads, ViewPager pager) {
        super(imagePaths(ads), pager);
    }

    /**
     * One path per ad in list order, so a clicked image's position is also the index of its ad; an
     * empty list gives an empty slider.
     */
    private static List<String> imagePaths(List<Ad> ads) {
        List<String> paths = new ArrayList<>();
        for (Ad ad : ads) paths.add(ad.getImagePath());
        return paths;
    }

    public void initSlider() {
        refresh();
    }

    public void setOnAdItemClickListener(OnAdItemClickListener listener) {
        setOnImageClickListener(listener::onAdItemClicked);
    }

    public void startAutoScroll() {
        startAutoSlide();
    }

    public void stopAutoScroll() {
        stopAutoSlide();
    }

    public void release() {
        clearCallbacks();
    }
}
