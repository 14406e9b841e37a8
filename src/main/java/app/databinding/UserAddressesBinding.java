/*
 * Declares the addresses screen's binding base, holding its buttons and two included bindings as
 * public final fields and the screen's view model for data-bound expressions. A subclass locates
 * the views, passes them to the constructor, and implements the view-model setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel;

/**
 * Base of the addresses screen: the add button, the included list, the select button (shown in
 * selection mode) and the included toolbar.
 */
public abstract class UserAddressesBinding extends ViewDataBinding {
    @NonNull
    public final Button addAddressButton;
    @NonNull
    public final LoadingListBinding contentLayout;
    @NonNull
    public final Button selectAddressButton;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    /**
     * Stays null until setViewModel is called; the subclass reads it in its expressions.
     */
    protected AddressesViewModel viewModel;

    /**
     * The included list and toolbar are stored as the bindings the subclass built.
     */
    protected UserAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addAddressButton, LoadingListBinding contentLayout, Button selectAddressButton, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressButton = addAddressButton;
        this.contentLayout = contentLayout;
        this.selectAddressButton = selectAddressButton;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Each subclass decides how the view model is stored and when bindings are rerun.
     */
    public abstract void setViewModel(AddressesViewModel viewModel);
}
