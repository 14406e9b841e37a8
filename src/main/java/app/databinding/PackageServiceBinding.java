/*
 * Base binding for one package service row: name and price text views, a bindable PackageService
 * slot and a currency string passed in on its own. A concrete subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.PackageService;

public abstract class PackageServiceBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected PackageService packageService;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    /**
     * Name comes before price; both are TextViews, so swapping the arguments still compiles.
     */
    protected PackageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * The currency arrives as a ready-made string. This class declares no field for it.
     */
    public abstract void setCurrency(@Nullable String currency);

    /**
     * Accepts null, and is separate from setCurrency, so the service and the currency are supplied
     * through different calls.
     */
    public abstract void setPackageService(@Nullable PackageService packageService);
}
