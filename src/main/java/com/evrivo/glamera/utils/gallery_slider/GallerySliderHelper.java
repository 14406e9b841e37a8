/*
 * Keeps a ViewPager of images and a horizontal RecyclerView of thumbnails in step. The constructor
 * sets both adapters and then adds a page-change listener that calls select, so a page change from
 * a swipe or from a thumbnail tap marks the matching thumbnail, dims the others and scrolls the
 * strip to it. Pages come from the builder's imagePaths and thumbnails from its items, and a page
 * index selects the item at the same index. The builder only collects values; all wiring happens
 * once, in the constructor.
 */
package com.evrivo.glamera.utils.gallery_slider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.utils.ImageLoader;

import java.util.List;

import slider.ImageSliderAdapter;

/**
 * Joins a pager of images with a strip of thumbnails: the page shown is the selected thumbnail,
 * and a tap on a thumbnail shows its page.
 */
public class GallerySliderHelper {

    private final ViewPager viewPager;
    private final RecyclerView thumbnails;
    private final List<GallerySlideItem> items;

    private GallerySliderHelper(Builder builder) {
        viewPager = builder.viewPager;
        thumbnails = builder.thumbnails;
        items = builder.items;
        viewPager.setAdapter(new ImageSliderAdapter(builder.imagePaths, viewPager));
        thumbnails.setLayoutManager(new LinearLayoutManager(thumbnails.getContext(), RecyclerView.HORIZONTAL, false));
        thumbnails.setAdapter(new ThumbnailsAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Jumps to the start page without animation, then calls select directly so the start
        // thumbnail is marked without relying on the listener.
        viewPager.setCurrentItem(builder.startPosition, false);
        select(builder.startPosition);
    }

    private void select(int position) {
        // At most one item ends up selected. With three items and position 1 the flags become
        // false, true, false; an out-of-range position leaves none selected and skips the scroll.
        for (int i = 0; i < items.size(); i++) items.get(i).setSelected(i == position);
        // Rebinds every row so each thumbnail's alpha follows its new flag.
        thumbnails.getAdapter().notifyDataSetChanged();
        if (position >= 0 && position < items.size()) thumbnails.scrollToPosition(position);
    }

    private class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Converts 64 dp to pixels and truncates the result, so at density 2.0 each thumbnail
            // is 128 by 128 px.
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            image.setAlpha(items.get(position).isSelected() ? 1f : 0.5f);
            // Reads the holder's position when the tap happens, not the position it was bound at,
            // and shows that page; the pager listener then updates the selection.
            image.setOnClickListener(v -> viewPager.setCurrentItem(holder.getAdapterPosition()));
            ImageLoader.loadImage(image, items.get(position).getImagePath());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class Builder {
        private ViewPager viewPager;
        private List<String> imagePaths;
        private RecyclerView thumbnails;
        private List<GallerySlideItem> items;
        private int startPosition;

        public Builder viewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder imagePaths(List<String> imagePaths) {
            this.imagePaths = imagePaths;
            return this;
        }

        public Builder thumbnails(RecyclerView thumbnails) {
            this.thumbnails = thumbnails;
            return this;
        }

        public Builder items(List<GallerySlideItem> items) {
            this.items = items;
            return this;
        }

        public Builder startPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        /**
         * Nothing is checked here. A missing pager or thumbnail strip throws a
         * NullPointerException in the constructor, and startPosition defaults to 0.
         */
        public GallerySliderHelper build() {
            return new GallerySliderHelper(this);
        }
    }
}
