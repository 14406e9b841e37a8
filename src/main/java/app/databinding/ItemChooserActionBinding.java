/*
 * Binds one entry of the chooser pop-up. executeBindings writes the action's title into the text
 * view, and a click on the root layout reaches onClick, which hands the current action to the
 * current presenter. Setters store the value in the inherited field, set a bit in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under the lock and updates only the
 * views those bits cover. The anchor view is found by id and passed to the superclass, but nothing
 * here binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.utils.action_chooser_pop_up.adapter.ChooserPresenter;

import com.evrivo.relaxGate.R;

/**
 * item_chooser_action: one action of the chooser pop-up; a click hands the action to the
 * presenter.
 */
public class ItemChooserActionBinding extends ChooserActionBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The anchor view goes into slot 2 by its id; slots 0 and 1 are the root layout and the
        // title view, hence three slots.
        sViewsWithIds.put(R.id.anchor_view, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 action, 0x2 presenter and 0x4 full invalidation; the all-ones start is replaced
     * with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemChooserActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChooserActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings used to locate these views; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setChooserAction((ChooserAction) variable);
        }
        else if (9 == variableId) {
            // The presenter marks bit 0x2, which no branch of executeBindings tests; onClick reads
            // the presenter when the click happens, so no view needs updating.
            setPresenter((ChooserPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooserAction(ChooserAction ChooserAction) {
        this.chooserAction = ChooserAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ChooserPresenter Presenter) {
        this.chooserPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        ChooserAction chooserAction = this.chooserAction;
        java.lang.String chooserActionTitle = null;

        // Mask 0x5 is action or full invalidation; a presenter-only change (0x2) skips this block
        // and leaves the title as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (chooserAction != null) {
                chooserActionTitle = chooserAction.getTitle();
            }
        }
        // Attached only on a full invalidation; mCallback1 never changes, so one attachment lasts.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.mboundView1, chooserActionTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        ChooserPresenter presenter = this.chooserPresenter;
        ChooserAction chooserAction = this.chooserAction;
        // A click before a presenter is set does nothing; the action is passed as it is, even when
        // null.
        if (presenter != null) {
            presenter.onActionChosen(chooserAction);
        }
    }
}
