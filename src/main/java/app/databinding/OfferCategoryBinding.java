/*
 * Abstract binding for one offer-category row with a title text; the row position, the
 * OfferCategoryResponse.Category and a CategoryCallbacks.CategoryListener are bound variables
 * stored by a subclass's setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import category.CategoryCallbacks;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;

public abstract class OfferCategoryBinding extends ViewDataBinding {

    public final TextView titleText;
  /**
   * Boxed, so it stays null until setPosition is called.
   */
  protected Integer mPosition;
  protected OfferCategoryResponse.Category mCategory;
  protected CategoryCallbacks.CategoryListener mListener;

    protected OfferCategoryBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
  }

  public abstract void setPosition(Integer Position);

  public abstract void setCategory(OfferCategoryResponse.Category Category);

  public abstract void setListener(CategoryCallbacks.CategoryListener Listener);
}
