package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the transparent toolbar include. Screens read its views under several names; the
 * second group holds the same views as the first.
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
    // the same views under the names other screens read
    public final TextView title, titleText, tvTitle, tvToolbarTitle;
    public final ImageView ivBack, btnBack, endButton;

    protected ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actionButton, ImageView backButton, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = this.endButton = actionButton;
        this.backButton = this.ivBack = this.btnBack = backButton;
        this.toolbar = toolbar;
        this.toolbarTitle = this.title = this.titleText = this.tvTitle = this.tvToolbarTitle = toolbarTitle;
    }
}
