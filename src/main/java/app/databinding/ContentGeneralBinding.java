package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;

/**
 * Base binding of the state include: loading, empty/error and no-internet views driven by the view
 * model's state (1 loading, 2 content, 3 empty or error, 4 no internet).
 */
public abstract class ContentGeneralBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView noInternetText;

    protected BaseViewModel mViewModel;

    protected ContentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyText, ProgressBar loadingView, TextView noInternetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.loadingView = loadingView;
        this.noInternetText = noInternetText;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
