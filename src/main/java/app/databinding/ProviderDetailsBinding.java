/*
 * Abstract binding for a provider-details screen built on a collapsing app bar. It exposes final
 * references to the app bar, collapsing toolbar, header, info and content containers, image pager
 * with page indicator, cover and logo images, services and reviews lists inside a nested scroll
 * view, name, rating, address and phone texts, an action button, and two included bindings
 * (ContentGeneralBinding and ToolbarBinding). Every exposed view field is @NonNull, while the two
 * @Bindable variables, the view model and the Provider, may be set to null through the abstract
 * setters. Only the Provider has a public getter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;

public abstract class ProviderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Included general-content layout; separate from includedToolbar, which is a ToolbarBinding.
     */
    @NonNull
    public final ContentGeneralBinding toolbarLayout;
    @NonNull
    public final RecyclerView servicesList;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ViewPager imagePager;
    /**
     * Included toolbar layout binding, distinct from toolbarLayout above.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView reviewsList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;

    @Bindable
    protected ProviderDetailsViewModel viewModel;

    @Bindable
    protected Provider provider;

    /**
     * Receives every view in layout order; after passing the local field count to ViewDataBinding
     * it only assigns the exposed fields.
     */
    protected ProviderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBar, Button actionButton, LinearLayout headerContainer, CollapsingToolbarLayout
                                                  collapsingToolbar, FrameLayout contentAllLayout, ContentGeneralBinding toolbarLayout
            , RecyclerView servicesList, LinearLayout contentContainer, ViewPager imagePager, ToolbarBinding includedToolbar, ImageView
                                                  coverImage, ImageView logoImage, CoordinatorLayout content, PageIndicatorView pageIndicator, LinearLayout
                                                  infoContainer, NestedScrollView scrollView, RecyclerView reviewsList, TextView nameText, TextView ratingText
            , TextView addressText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.headerContainer = headerContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbarLayout = toolbarLayout;
        this.servicesList = servicesList;
        this.contentContainer = contentContainer;
        this.imagePager = imagePager;
        this.includedToolbar = includedToolbar;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.pageIndicator = pageIndicator;
        this.infoContainer = infoContainer;
        this.scrollView = scrollView;
        this.reviewsList = reviewsList;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.addressText = addressText;
        this.phoneText = phoneText;
    }

    /**
     * A subclass stores the view model, which may be null, and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ProviderDetailsViewModel viewModel);

    /**
     * Returns the stored reference directly and may return null before setProvider is called.
     */
    public Provider getProvider() {
        return provider;
    }

    /**
     * A subclass stores the provider, which may be null, and schedules a rebind.
     */
    public abstract void setProvider(@Nullable Provider provider);
}
