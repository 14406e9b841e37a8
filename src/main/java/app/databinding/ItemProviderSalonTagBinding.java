/*
 * Binds one tag to a single text view inside a frame and turns a click on that text into a
 * tag-selection call. Three variables live in the base class, each with its own dirty bit: the tag
 * (0x1), the selection handler (0x2) and the position (0x4). Bit 0x8 means everything was
 * invalidated. Only the tag's title is shown; the handler and position go on no view and are read
 * only when a click arrives. The click listener is made once and attached on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.ProviderTagsAdapter;

/**
 * item_provider_salon_tag: one tag label; a click goes to the tag selection with the tag and
 * its position.
 */
public class ItemProviderSalonTagBinding extends ProviderSalonTagBinding implements ClickCallback.ClickHandler {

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

    public ItemProviderSalonTagBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root frame, and 1 is the tag text passed to the base class as
        // tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProviderSalonTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only one. onClick does not look at it because this row has a single
        // clickable view.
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
            setTagSelection((ProviderTagsAdapter.ProviderTagSelection) variable);
        }
        else if (5 == variableId) {
            // A plain cast to Integer, so a null stays null until the click unboxes it.
            setTagPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProviderTag(ProviderTag ProviderTag) {
        this.providerTag = ProviderTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setTagSelection(ProviderTagsAdapter.ProviderTagSelection TagSelection) {
        this.tagSelection = TagSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setTagPosition(Integer TagPosition) {
        this.tagPosition = TagPosition;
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

        // 0x9 is the tag bit plus the invalidate bit, so setting only the handler (0x2) or the
        // position (0x4) leaves the title as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            if (providerTag != null) {
                providerTagTitle = providerTag.getTitle();
            }
        }
        // The listener object never changes, so it is attached only when all bindings are
        // refreshed, as on the first pass after the constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tagText.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.tagText, providerTagTitle);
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
        // All three values are read at click time, so the call carries whatever tag and position
        // were set last. With no handler set, the click does nothing. A null position reaches the
        // handler as 0 through safeUnbox.
        ProviderTagsAdapter.ProviderTagSelection tagSelection = this.tagSelection;
        ProviderTag providerTag = this.providerTag;
        Integer tagPosition = this.tagPosition;
        if (tagSelection != null) {
            tagSelection.onTagSelected(providerTag, safeUnbox(tagPosition));
        }
    }
}
