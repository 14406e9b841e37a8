/*
 * Exposes the views of a screen that switches between empty, content, error and loading states.
 * The constructor forwards the framework arguments to ViewDataBinding and keeps five of the views
 * it receives as fields. A concrete subclass supplies setViewModel and the logic that drives these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import base.BaseViewModel;

/**
 * Base binding for a list screen with empty, content, error and loading views, driven by a
 * BaseViewModel held in mViewModel.
 */
public abstract class LoadingListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout errorContainer;
    /**
     * Both progress arguments have the same type, so only their position decides which one ends up
     * here.
     */
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final RecyclerView resultsList;

    /**
     * Set through setViewModel. A subclass notifies observers so visibility expressions re-read it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Three LinearLayouts come first, then the icon, two progress views, the list and the text.
     * Because several share a type, a misordered call still compiles.
     */
    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout
                                 emptyContainer, LinearLayout contentContainer, LinearLayout errorContainer, ImageView emptyIcon, SpinKitView
                                 errorLoadingProgress, SpinKitView loadingView, RecyclerView resultsList, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.loadingView = loadingView;
        this.resultsList = resultsList;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
