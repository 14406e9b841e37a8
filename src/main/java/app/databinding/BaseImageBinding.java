package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import handlers.ClickHandler;

/**
 * Base binding of pop_up_health_rules: an image whose clicks go to the handler.
 */
public abstract class BaseImageBinding extends ViewDataBinding {

    protected ClickHandler handler;

    protected BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(ClickHandler handler);
}
