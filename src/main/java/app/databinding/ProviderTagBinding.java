/*
 * Abstract binding for a single provider tag label that holds the TextView and three protected
 * variables: the ProviderTag, a ProviderTagAdapter.OnTagClickListener and an Integer position.
 * Each is set through an abstract setter that a generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.ProviderTagAdapter;

public abstract class ProviderTagBinding extends ViewDataBinding {

    // views
    public final TextView labelText;
    // variables
    protected ProviderTag providerTag;
    protected ProviderTagAdapter.OnTagClickListener callback;
    /**
     * Boxed Integer, so the field is null until a position is assigned.
     */
    protected Integer position;

    protected ProviderTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setProviderTag(ProviderTag ProviderTag);

    public abstract void setCallback(ProviderTagAdapter.OnTagClickListener Callback);

    public abstract void setPosition(Integer Position);

}
