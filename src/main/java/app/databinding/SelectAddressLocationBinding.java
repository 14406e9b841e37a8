/*
 * Declares the views of a location picker layout and one view-model variable for a subclass to
 * bind. The constructor stores each of the ten views once as a final, non-null field. Screens
 * reach the buttons, the search field and the map container through these public fields.
 * setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;

/**
 * Base of the map location picker: the map with its marker, the search input, the address text,
 * the back, map type, street zoom and confirm buttons, and the permission-denied panel.
 */
public abstract class SelectAddressLocationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAllowLocation;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etSearchAddress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMapType;
    @NonNull
    public final ImageView ivMarker;
    @NonNull
    public final ImageView ivStreetZoom;
    @NonNull
    public final FrameLayout layoutMap;
    @NonNull
    public final LinearLayout layoutPermissionDenied;
    @NonNull
    public final TextView tvAddress;
    /**
     * Protected so the subclass can read it while binding. The constructor never sets it, so it
     * stays null until setViewModel runs.
     */
    protected SelectAddressLocationViewModel viewModel;

    /**
     * The subclass must pass the views in this exact order. Several share a type, such as the four
     * ImageViews, so a swap would compile yet wire the wrong view to each name.
     */
    protected SelectAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAllowLocation, Button btnConfirm, EditText etSearchAddress, ImageView ivBack, ImageView ivMapType, ImageView ivMarker, ImageView ivStreetZoom, FrameLayout layoutMap, LinearLayout layoutPermissionDenied, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllowLocation = btnAllowLocation;
        this.btnConfirm = btnConfirm;
        this.etSearchAddress = etSearchAddress;
        this.ivBack = ivBack;
        this.ivMapType = ivMapType;
        this.ivMarker = ivMarker;
        this.ivStreetZoom = ivStreetZoom;
        this.layoutMap = layoutMap;
        this.layoutPermissionDenied = layoutPermissionDenied;
        this.tvAddress = tvAddress;
    }

    public abstract void setViewModel(SelectAddressLocationViewModel viewModel);
}
