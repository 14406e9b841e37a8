/*
 * Holds the address form's views, six text inputs and the included toolbar binding, and leaves
 * binding of the view model to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;

/**
 * Base of the add-address screen: the address inputs (the location field opens the map) and the
 * included toolbar.
 */
public abstract class AddNewAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText apartmentNoField;
    @NonNull
    public final EditText buildingNoField;
    @NonNull
    public final EditText floorNoField;
    @NonNull
    public final EditText openMapField;
    @NonNull
    public final EditText mobileField;
    @NonNull
    public final EditText streetField;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    /**
     * Null until a subclass assigns it.
     */
    protected AddNewAddressViewModel viewModel;

    /**
     * The six EditText parameters share one type, so their order must match the caller's; a
     * swapped pair still compiles but wires a field to the wrong input.
     */
    protected AddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText apartmentNoField, EditText buildingNoField, EditText floorNoField, EditText openMapField, EditText mobileField, EditText streetField, ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apartmentNoField = apartmentNoField;
        this.buildingNoField = buildingNoField;
        this.floorNoField = floorNoField;
        this.openMapField = openMapField;
        this.mobileField = mobileField;
        this.streetField = streetField;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; how the model reaches the inputs is left to the subclass.
     */
    public abstract void setViewModel(AddNewAddressViewModel viewModel);
}
