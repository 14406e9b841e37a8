/*
 * Abstract binding for one provider row that keeps the avatar image and an included RatingBinding
 * as final fields, plus a protected Provider. setProvider, and setCallback, which takes a
 * ProviderCallback, are left to a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Provider;

import providers.ProviderCallback;

public abstract class ProviderItemBinding extends ViewDataBinding {

    // views
    public final ImageView avatarImage;
    public final RatingBinding ratingBinding;
    // variables
    protected Provider provider;

    protected ProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, RatingBinding ratingBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.ratingBinding = ratingBinding;
    }

    public abstract void setProvider(Provider Provider);

    public abstract void setCallback(ProviderCallback Callback);

}
