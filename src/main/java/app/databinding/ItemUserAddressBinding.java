/*
 * Declares the view fields and variable slots shared by address rows. A subclass maps the views
 * from the layout and implements the three setters. Those setters store the address, the delete
 * listener and the position, and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter;

/**
 * Base binding of item_user_address: the address card and its texts, the address, its position
 * and the delete listener.
 */
public abstract class ItemUserAddressBinding extends ViewDataBinding {

    public final LinearLayout addressCard;
    public final TextView addressTitleText;
    public final TextView addressLineText;
    public final TextView addressDetailsText;
    public final TextView actionText;

    protected UserAddress address;
    protected UserAddressesAdapter.OnDeleteAddressListener listener;
    /**
     * Boxed, so it stays null until a position is set.
     */
    protected Integer position;

    protected ItemUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addressCard, TextView addressTitleText, TextView addressLineText,
            TextView addressDetailsText, TextView actionText) {
        // The local field count goes straight to the base binding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCard = addressCard;
        this.addressTitleText = addressTitleText;
        this.addressLineText = addressLineText;
        this.addressDetailsText = addressDetailsText;
        this.actionText = actionText;
    }

    public abstract void setAddress(UserAddress address);

    public abstract void setListener(UserAddressesAdapter.OnDeleteAddressListener listener);

    public abstract void setPosition(Integer position);
}
