/*
 * Abstract data binding that holds the HTML text view and the included toolbar's binding, both set
 * once by the constructor, plus a view model that a concrete subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Base of the HTML viewer: the HTML text view under the included toolbar.
 */
public abstract class HtmlViewerBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView htmlView;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    /**
     * No code in this class reads it; the subclass assigns it in setViewModel.
     */
    protected HtmlViewerViewModel viewModel;

    protected HtmlViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView htmlView, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlView = htmlView;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(HtmlViewerViewModel viewModel);
}
