/*
 * Full-screen image gallery: start() packs a list of image path strings and the tapped index into
 * an Intent. initViews reads them back and passes them to GallerySliderHelper, which links a view
 * pager to a thumbnail list. The extras must be read before setupSlides, because it uses both
 * imagePaths and clickedPosition. When there are no images, the slider and thumbnail containers
 * are hidden and nothing is built.
 */
package com.evrivo.glamera.ui.shared.gallery_slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import org.parceler.Parcels;
import com.evrivo.glamera.utils.gallery_slider.GallerySlideItem;
import com.evrivo.glamera.utils.gallery_slider.GallerySliderHelper;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import gallery.GallerySliderViewModel;

import app.databinding.GallerySliderBinding;

public class GallerySliderActivity extends BaseActivity<GallerySliderBinding, GallerySliderViewModel> {

    /**
     * Starts as an empty list, so a missing bundle extra leaves it empty rather than null, and
     * setupSlides treats that as the no-images case.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<GallerySlideItem> slides = new ArrayList<>();
    /**
     * The index the caller tapped; it defaults to 0 when the extra is absent and becomes the
     * pager's start position.
     */
    private int clickedPosition;

    private void readExtras() {
        // The list arrives Parceler-wrapped inside a nested Bundle under "imagesList", which is
        // exactly how start() packs it.
        Bundle bundle = getIntent().getBundleExtra("imagesList");
        if (bundle != null) {
            imagePaths = Parcels.<List<String>>unwrap(bundle.getParcelable("imagesList"));
        }
        clickedPosition = getIntent().getIntExtra("clickedPosition", 0);
    }

    private void setupSlides() {
        // Only the first slide gets the flag set to true: paths [a, b, c] become (a, true), (b,
        // false), (c, false).
        if (!imagePaths.isEmpty()) {
            slides.add(new GallerySlideItem(imagePaths.get(0), true));
        }
        // Remaining images from the list
        if (imagePaths.size() > 1) {
            for (int i = 1; i < imagePaths.size(); i++) {
                slides.add(new GallerySlideItem(imagePaths.get(i), false));
            }
        }
        // Set up the image slider
        if (imagePaths.size() == 0) {
            hideViews();
        } else {
            showViews();
            // The builder gets both the raw paths and the slide items, plus the two views it
            // connects; build() is called for its effects and its result is not kept.
            new GallerySliderHelper.Builder()
                    .viewPager(getBinding().imagesPager)
                    .imagePaths(imagePaths)
                    .thumbnails(getBinding().thumbnailsRecycler)
                    .items(slides)
                    .startPosition(clickedPosition)
                    .build();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Callers should use this so the keys and the Bundle-plus-Parcels wrapping match what
     * readExtras expects.
     */
    public static void start(Context context, List<String> imagesList, int clickedPosition) {
        Bundle args = new Bundle();
        args.putParcelable("imagesList", Parcels.wrap(imagesList));
        Intent intent = new Intent(context, GallerySliderActivity.class);
        intent.putExtra("imagesList", args);
        intent.putExtra("clickedPosition", clickedPosition);
        context.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClick);
        getBinding().toolbarLayout.actionButton.setVisibility(View.GONE);
    }

    private void showViews() {
        getBinding().sliderContainer.setVisibility(View.VISIBLE);
        getBinding().thumbnailsContainer.setVisibility(View.VISIBLE);
    }

    private void hideViews() {
        getBinding().sliderContainer.setVisibility(View.GONE);
        getBinding().thumbnailsContainer.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        setupToolbar();
        readExtras();
        setupSlides();
    }

    @Override
    public GallerySliderViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // getViewModel() calls share one ViewModel.
        return new ViewModelProvider(this, viewModelFactory).get(GallerySliderViewModel.class);
    }

    @Override
    public int getViewModelId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_slider;
    }
}
