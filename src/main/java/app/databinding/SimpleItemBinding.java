/*
 * Abstract base for item bindings whose only variable is an ItemModel set through setItem;
 * FrameBinding is one subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import item.ItemModel;

public abstract class SimpleItemBinding extends ViewDataBinding {

    protected SimpleItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(ItemModel Item);
}
