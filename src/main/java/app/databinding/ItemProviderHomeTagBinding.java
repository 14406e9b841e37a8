/*
 * Binds one provider tag label whose TextView comes from the ProviderTagBinding superclass.
 * setProviderTag, setCallback and setPosition store into inherited fields with bits 0x1, 0x2 and
 * 0x4, while invalidateAll uses 0x8. executeBindings writes the tag title into labelText when the
 * tag changed or a full refresh is pending, and attaches the click listener to the label on a full
 * refresh. onClick passes the tag and its position to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.ProviderTagAdapter;

/**
 * item_provider_home_tag: one tag label; a click goes to the callback with the tag and its
 * position.
 */
public class ItemProviderHomeTagBinding extends ProviderTagBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemProviderHomeTagBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the label text handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProviderHomeTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // One ClickCallback with id 1; it forwards label clicks to this binding's onClick.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setProviderTag((ProviderTag) variable);
        }
        else if (9 == variableId) {
            setCallback((ProviderTagAdapter.OnTagClickListener) variable);
        }
        else if (5 == variableId) {
            // The position bit is outside every mask, but onClick reads the field, so the latest
            // position is reported without any rebind.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProviderTag(ProviderTag ProviderTag) {
        this.providerTag = ProviderTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCallback(ProviderTagAdapter.OnTagClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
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
        ProviderTag providerTag = this.providerTag;
        java.lang.String providerTagTitle = null;

        // 0x9 is the tag bit plus the full-refresh bit; a null tag writes a null title.
        if ((dirtyFlags & 0x9L) != 0) {
            if (providerTag != null) {
                providerTagTitle = providerTag.getTitle();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener sits on labelText rather than on the root FrameLayout, so taps on the
            // frame outside the label do not reach onClick.
            this.labelText.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.labelText, providerTagTitle);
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
            // Assigned rather than ORed; 0x8 alone is enough to rebind the title and reattach the
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        ProviderTagAdapter.OnTagClickListener callback = this.callback;
        ProviderTag providerTag = this.providerTag;
        // Tag, callback and position are all read at click time, so each one reflects the latest
        // setter call.
        Integer position = this.position;
        if (callback != null) {
            // safeUnbox turns a null position into 0, so the callback always receives an int; for
            // example, a tag bound without setPosition reports position 0.
            callback.onTagClick(providerTag, safeUnbox(position));
        }
    }
}
