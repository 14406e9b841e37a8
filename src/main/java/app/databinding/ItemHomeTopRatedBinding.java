/*
 * Binds one best-seller row. A Service comes in through setService or setVariable, the setter
 * marks a dirty bit and asks for a rebind, and executeBindings later writes the service name into
 * nameText and chooses the filled or empty heart drawable for favouriteIcon. Dirty bits live in
 * mDirtyFlags under the binding's own lock: 0x1 means the service changed and 0x2 means a full
 * refresh, which the constructor requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Service;

import com.evrivo.relaxGate.R;

/**
 * item_home_top_rated: one best-selling service, its name and whether it is a favourite.
 */
public class ItemHomeTopRatedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.TextView nameText;
    public final android.widget.ImageView favouriteIcon;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private Service mService;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTopRatedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and fills an array of 3 views indexed by their
        // binding tags: 0 is the root FrameLayout, 1 the name text and 2 the heart icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeTopRatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.nameText = (android.widget.TextView) bindings[1];
        this.favouriteIcon = (android.widget.ImageView) bindings[2];
        // The tags mapBindings matched on are cleared, and setRootTag stores this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.favouriteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8, the service, belongs to this layout; any other id returns false so the caller
        // can tell the variable is not declared here.
        if (8 == variableId) {
            setService((Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setService(Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        Service service = this.mService;
        java.lang.String serviceName = null;
        boolean serviceFavorite = false;

        // Mask 0x3 covers both bits, so a new service or a full refresh rebinds. With a null
        // service the name goes out as null and favourite stays false, which selects
        // ic_favourite_empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (service != null) {
                serviceName = service.getName();
                serviceFavorite = service.isFavorite();
            }
            BindingAdapters.setText(this.nameText, serviceName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favouriteIcon, serviceFavorite
                    ? getDrawableFromResource(this.favouriteIcon, R.drawable.ic_favourite_filled)
                    : getDrawableFromResource(this.favouriteIcon, R.drawable.ic_favourite_empty));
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
