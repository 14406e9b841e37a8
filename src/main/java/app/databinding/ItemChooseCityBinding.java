/*
 * Binds one row of a city list. executeBindings puts the city's name on the radio button, and a
 * click on the row layout reaches onClick, which passes the current city to the current listener.
 * Each setter stores its value in the inherited field, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and touches only the views
 * whose bits are set. The click listener is attached only on a full invalidation. Listener and
 * city are read at click time, so later setters need no rebind for clicks to use them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityCallbacks;

import com.evrivo.relaxGate.R;

/**
 * item_choose_city: one city named on its radio button; a click on the row goes to the
 * listener with the city.
 */
public class ItemChooseCityBinding extends CityItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the radio button into slot 1 of the bindings array by its id; slot 0 is the root
        // layout, so mapBindings is given two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
    }

    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 city, 0x2 listener, 0x4 position and 0x8 full invalidation; it starts with
     * every bit set, and the constructor's invalidateAll replaces that with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseCityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChooseCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioButton) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One callback object serves every click; its id 1 comes back to onClick, which does not
        // look at it.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, so the caller learns the variable was not
        // applied.
        if (8 == variableId) {
            setCity((City) variable);
        }
        else if (9 == variableId) {
            setListener((ChangeCityCallbacks.CityListener) variable);
        }
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(City City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(ChangeCityCallbacks.CityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Marks position dirty, but no branch of executeBindings tests bit 0x4, so a new
            // position alone changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City city = this.mCity;
        java.lang.String cityName = null;

        // Mask 0x9 is city or full invalidation. Example: after the first bind, setCity leaves
        // flags at 0x1; 0x1 & 0x9 is nonzero, so the name is refreshed, while 0x1 & 0x8 is zero,
        // so the click listener is not set again.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null city the name stays null, and that null is still handed to the text
            // adapter below.
            if (city != null) {
                cityName = city.getName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.radioButton, cityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        ChangeCityCallbacks.CityListener listener = this.mListener;
        City city = this.mCity;
        // With no listener the click is dropped; the city is passed as it is, even when null.
        if (listener != null) {
            listener.onCitySelected(city);
        }
    }
}
