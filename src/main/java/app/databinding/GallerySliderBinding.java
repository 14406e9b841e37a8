/*
 * Declares the abstract binding for the image gallery screen: it keeps the pager, slider and
 * thumbnail views and the toolbar include as final fields, and a subclass receives the view model
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import gallery.GallerySliderViewModel;

/**
 * Base of the image gallery: the image pager in its container, the thumbnails list in its
 * container and the included toolbar.
 */
public abstract class GallerySliderBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager imagesPager;
    @NonNull
    public final FrameLayout sliderContainer;
    @NonNull
    public final LinearLayout thumbnailsContainer;
    @NonNull
    public final RecyclerView thumbnailsRecycler;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    /**
     * Protected so the subclass that implements setViewModel can keep the model it binds against.
     */
    protected GallerySliderViewModel viewModel;

    /**
     * Only stores the views handed in after the base constructor runs; locating them happens
     * before this call.
     */
    protected GallerySliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager imagesPager, FrameLayout sliderContainer, LinearLayout thumbnailsContainer, RecyclerView thumbnailsRecycler, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesPager = imagesPager;
        this.sliderContainer = sliderContainer;
        this.thumbnailsContainer = thumbnailsContainer;
        this.thumbnailsRecycler = thumbnailsRecycler;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(GallerySliderViewModel viewModel);
}
