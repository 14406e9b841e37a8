/*
 * Base binding for a row pairing an icon with two lines of text. It stores the two text views as
 * fields and forwards the framework arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Arguments come in the order icon, primaryText, secondaryText, and the two texts share a
     * type, so callers must keep that order.
     */
    protected ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon
            , TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
