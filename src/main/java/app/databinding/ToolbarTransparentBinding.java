/*
 * Declares the base of the transparent toolbar binding and holds its back button, title, action
 * button and toolbar as public final fields. The sign-up, addresses, verify-code and toolbar-list
 * bindings embed it as an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the transparent toolbar include.
 */
public abstract class ToolbarTransparentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Each view is stored as given; the subclass passes 0 for _localFieldCount because it observes
     * no fields.
     */
    protected ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actionButton, ImageView backButton, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
