/*
 * Declares the binding base for a toolbar placed over a loading list, with both parts kept as
 * included bindings. A subclass supplies the setter for the layout variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import purchaselist.MyPurchaseViewModel;

/**
 * Base of a toolbar-over-list screen: the included toolbar and the included list.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final LoadingListBinding listGeneral;

    /**
     * The two included bindings are built by the subclass and stored unchanged.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTransparentBinding toolbar, LoadingListBinding listGeneral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.listGeneral = listGeneral;
    }

    /**
     * The layout variable is typed as MyPurchaseViewModel; the subclass stores it for its
     * expressions.
     */
    public abstract void setPresenter(MyPurchaseViewModel presenter);
}
