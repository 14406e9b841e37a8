/*
 * Declares the base of the service details toolbar binding and holds its five views as public
 * final fields. A concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the service details toolbar: back, share and a secondary (favourite) action
 * around the name.
 */
public abstract class ToolbarServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView secondaryAction;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final TextView tvName;

    /**
     * Each view is stored as given; _localFieldCount goes to ViewDataBinding, which uses it to
     * size its tracking of observed fields.
     */
    protected ToolbarServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, ImageView secondaryAction, ImageView shareButton, Toolbar toolbarView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.secondaryAction = secondaryAction;
        this.shareButton = shareButton;
        this.toolbarView = toolbarView;
        this.tvName = tvName;
    }
}
