/*
 * Declares the views and variables of a feature item binding for a subclass to fill. The
 * constructor stores the image and title views once as final fields. The three setters hold the
 * feature, the click listener and the position, and the subclass implements all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.ui.provider_details.ProviderFeatureAdapter;

/**
 * Base binding of item_provider_feature: the feature's image and title, the feature, its position
 * and the click callback.
 */
public abstract class ProviderFeatureBinding extends ViewDataBinding {

    public final ImageView featureImage;
    public final TextView titleText;

    protected ProviderFeature feature;
    protected ProviderFeatureAdapter.OnFeatureClickListener callback;
    /**
     * A boxed Integer, so the position can stay null until setPosition runs.
     */
    protected Integer position;

    protected ProviderFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView featureImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureImage = featureImage;
        this.titleText = titleText;
    }

    public abstract void setFeature(ProviderFeature feature);

    public abstract void setCallback(ProviderFeatureAdapter.OnFeatureClickListener callback);

    public abstract void setPosition(Integer position);
}
