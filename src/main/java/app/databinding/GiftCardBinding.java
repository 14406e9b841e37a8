/*
 * Declares the gift card layout binding: it exposes the included toolbar and loading list bindings
 * and declares an abstract setViewModel, which GiftCardBindingImpl implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.main.gift_card.GiftCardsViewModel;

public abstract class GiftCardBinding extends ViewDataBinding {
  @NonNull
  public final LoadingListBinding listInclude;

  @NonNull
  public final ToolbarTransparentBinding toolbarInclude;

  protected GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingListBinding listInclude, ToolbarTransparentBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listInclude = listInclude;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(@Nullable GiftCardsViewModel vm);
}
