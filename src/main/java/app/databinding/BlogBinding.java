/*
 * Declares the blog layout binding: it exposes the SpinKitView loadingView and keeps Blog and
 * BlogHandler variables in protected fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.home.BlogHandler;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Blog;

public abstract class BlogBinding extends ViewDataBinding {
  protected Blog blog;

  protected BlogHandler blogHandler;

  @NonNull
  public final SpinKitView loadingView;

  protected BlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }
}
