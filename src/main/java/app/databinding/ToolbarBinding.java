/*
 * Declares a toolbar layout binding that holds no variables and only exposes four views as final
 * fields set once by the constructor: the favouriteButton and shareButton ImageViews, the Toolbar
 * and its title TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favouriteButton, ImageView shareButton, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteButton = favouriteButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
