/*
 * Abstract base of the branches screen's binding. It holds the included list and toolbar bindings
 * handed in by its implementation, plus the BranchViewModel field that the implementation's
 * setViewModel fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.main.branch.BranchViewModel;

/**
 * Base of the branches screen: the included toolbar and the included list.
 */
public abstract class ActivityBranchBinding extends ViewDataBinding {
    @NonNull
    public final LoadingListBinding listLayout;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    /**
     * Stays null until setViewModel is called on the implementation.
     */
    protected BranchViewModel viewModel;

    protected ActivityBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingListBinding listLayout, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(BranchViewModel viewModel);
}
