/*
 * Declares the abstract binding for the favourites screen: it keeps the content frame and the
 * included toolbar binding as final fields, and a subclass receives the view model through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import favourites.FavouritesViewModel;

/**
 * Base of the favourites screen: the container of the favourites fragment under the included
 * toolbar.
 */
public abstract class FavouritesTabsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    protected FavouritesViewModel viewModel;

    /**
     * Views arrive already located, so the constructor only stores them after the base setup.
     */
    protected FavouritesTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(FavouritesViewModel viewModel);
}
