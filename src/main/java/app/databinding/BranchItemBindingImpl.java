/*
 * Binds one branch row: the branch name goes into a text view, and taps on the card go to a
 * listener. Setters store a variable, set a bit in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes the bits, clears them and updates only the views whose bits
 * are set. Clicks go through ClickCallback id 1, which reads the current listener and branch at
 * the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import callback.ClickCallback;

public class BranchItemBindingImpl extends BranchItemBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id. mapBindings fills slots 0 and 1, the card and the
        // name view, from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.logo, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.imageView, 3);
    }
    /**
     * Bit 0x1 marks the branch and 0x2 the listener. 0x4 is a full invalidate. The constructor's
     * invalidateAll replaces the all-ones start value with just 0x4.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    // listeners

    private final View.OnClickListener mCallback1;

    public BranchItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private BranchItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        // These views are now held in fields, so the tags used to look them up are cleared.
        this.branchName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 selects the branch and id 9 the listener. Any other id returns false, telling the
        // caller the variable is not handled here.
        if (8 == variableId) {
            setBranch((com.evrivo.glamera.data.model.api.Branch) variable);
        }
        else if (9 == variableId) {
            setListener((com.evrivo.glamera.ui.main.branch.BranchAdapter.OnBranchClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranch(com.evrivo.glamera.data.model.api.Branch Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListener(com.evrivo.glamera.ui.main.branch.BranchAdapter.OnBranchClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. onClick reads mListener when the tap
            // happens, so a new listener needs no view update, only a pass.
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
        java.lang.String branchName = null;
        com.evrivo.glamera.data.model.api.Branch branch = mBranch;

        // Mask 0x5 means a branch change (0x1) or a full invalidate (0x4). Example: after only
        // setBranch, dirtyFlags is 0x1. 0x1 & 0x5 is not zero, so the name is rebound. 0x1 & 0x4
        // is zero, so the click listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null branch leaves the name null, and that null is what setText receives.
                if (branch != null) {
                    // read branch.getName()
                    branchName = branch.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.branchName, branchName);
        }
        // The card's click listener is attached only on a full invalidate, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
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
        // localize variables for thread safety
        com.evrivo.glamera.ui.main.branch.BranchAdapter.OnBranchClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        com.evrivo.glamera.data.model.api.Branch branch = mBranch;
        // Without a listener the tap is dropped. With one, the branch is forwarded even when it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onBranchClicked(branch);
        }
    }
}
