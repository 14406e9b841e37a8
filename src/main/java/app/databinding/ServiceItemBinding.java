/*
 * Abstract binding for one service row: a FrameLayout container with name and price TextViews,
 * plus protected Service and ServiceCallbacks.ServiceCallback variables that a generated subclass
 * sets through setService and setCallback.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Service;

import services.ServiceCallbacks;

public abstract class ServiceItemBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final TextView nameText;
    public final TextView priceText;
    // variables
    protected Service service;
    /**
     * ServiceCallback is a type nested in ServiceCallbacks and is referenced through the outer
     * name.
     */
    protected ServiceCallbacks.ServiceCallback callback;

    /**
     * The container argument is kept as the container field.
     */
    protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setService(Service Service);

    public abstract void setCallback(ServiceCallbacks.ServiceCallback Callback);

}
