/*
 * Declares the binding for a single provider tag item: it exposes tagText and holds three layout
 * variables, the ProviderTag, a ProviderTagsAdapter.ProviderTagSelection and the item position,
 * each set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.ProviderTagsAdapter;

public abstract class ProviderSalonTagBinding extends ViewDataBinding {
  protected ProviderTagsAdapter.ProviderTagSelection tagSelection;

  protected ProviderTag providerTag;

  /**
   * Boxed, so the position may be null.
   */
  protected Integer tagPosition;

  @NonNull
  public final TextView tagText;

  protected ProviderSalonTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  public abstract void setProviderTag(@Nullable ProviderTag providerTag);

  public abstract void setTagSelection(@Nullable ProviderTagsAdapter.ProviderTagSelection tagSelection);

  public abstract void setTagPosition(@Nullable Integer tagPosition);
}
