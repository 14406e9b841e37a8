/*
 * Supplies ViewPager pages from a list of image URLs. instantiateItem makes one ImageView per
 * page, loads it through ImageLoader and wires taps to the listener. Auto-slide runs on a
 * main-thread Handler with a single Runnable that advances the pager and then re-posts itself. The
 * start, pause and stop methods cancel that Runnable, and start also posts it again, so at most
 * one slide is ever pending. clearCallbacks cancels everything and drops the listener, so it suits
 * teardown.
 */
package slider;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.utils.ImageLoader;

import java.util.List;

/**
 * Pages of images for a ViewPager. Auto-slide moves to the next page every few seconds, back to
 * the first after the last; a tap on a page goes to the click listener with its position.
 */
public class ImageSliderAdapter extends PagerAdapter {

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    private static final long SLIDE_DELAY = 4000;

    private final List<String> images;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept, so removeCallbacks(slide) can find and cancel the pending
     * post.
     */
    private final Runnable slide = this::slideNext;
    private OnImageClickListener listener;

    /**
     * The list is stored as given. Callers that change it afterwards must call refresh so the
     * pager notices.
     */
    public ImageSliderAdapter(List<String> images, ViewPager pager) {
        this.images = images;
        this.pager = pager;
    }

    private void slideNext() {
        // The index wraps around. With 3 images and page 2 showing, (2 + 1) % 3 = 0, so the pager
        // scrolls smoothly back to the first page. With 0 or 1 images the page does not move.
        if (getCount() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % getCount(), true);
        // Re-posts itself even when there was nothing to move, so the loop keeps running until the
        // callback is removed.
        handler.postDelayed(slide, SLIDE_DELAY);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void startAutoSlide() {
        // Removing before posting keeps a single pending slide. A second startAutoSlide restarts
        // the 4-second wait rather than doubling the speed.
        handler.removeCallbacks(slide);
        handler.postDelayed(slide, SLIDE_DELAY);
    }

    public void pauseAutoSlide() {
        handler.removeCallbacks(slide);
    }

    public void stopAutoSlide() {
        handler.removeCallbacks(slide);
    }

    public void clearCallbacks() {
        // The null token removes every pending callback and message on this handler. Clearing the
        // listener makes later taps on pages do nothing.
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The lambda captures the position at creation, and the listener is read at tap time, so a
        // listener set later still receives taps.
        image.setOnClickListener(v -> {
            if (listener != null) listener.onImageClick(position);
        });
        ImageLoader.loadImage(image, images.get(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
