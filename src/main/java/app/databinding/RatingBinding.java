package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a nested rating include. It declares no views and no variables.
 */
public abstract class RatingBinding extends ViewDataBinding {

    protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
