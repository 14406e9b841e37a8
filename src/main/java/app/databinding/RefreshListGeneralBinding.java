/*
 * Binds a pull-to-refresh list to a BaseViewModel's view state. setViewModel stores the model and
 * sets bit 1. executeBindings then reads getViewState() and registers it as local field 0, so
 * later changes return through onFieldChange as bit 0. It maps the int state onto the refresh
 * spinner and the empty text's visibility. The RecyclerView is only exposed through its id and is
 * never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseViewModel;

/**
 * refresh_list_general: a list under pull-to-refresh. The view model's state drives it: 1 shows the
 * refresh spinner, 3 the empty text, anything else the list.
 */
public class RefreshListGeneralBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the list, mapped by id. Slots 0 to 2 are the root, the empty text and the
        // refresh layout, whose binding tags the constructor clears.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.recycler_view, 3);
    }
    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private BaseViewModel mViewModel;
    // bit 0: view state changed, bit 1: view model, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's ObservableInt state.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2. That is enough for a full pass, because executeBindings tests all
            // three bits together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the view model. Any other id returns false.
        if (16 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in the registered state (local field 0, field id 0) sets bit 0. Anything
        // else returns false, and no rebind follows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A model set during this pass sets bit 1 again and gets
        // a pass of its own.
        BaseViewModel viewModel = mViewModel;
        ObservableInt viewModelViewState = null;
        int state = 0;

        // Any of the three bits recomputes both views. There is no partial update.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }
            // Called even with null. That drops the watch on an earlier model's state, so its
            // changes stop causing rebinds here.
            updateRegistration(0, viewModelViewState);
            if (viewModelViewState != null) {
                // With no model or no state, state stays 0, so the spinner stops and the empty
                // text is hidden.
                state = viewModelViewState.get();
            }
            // For example, state 1 shows the spinner and hides the text. State 3 stops the spinner
            // and shows the text. State 2 does neither.
            this.swipeRefresh.setRefreshing(state == 1);
            this.mboundView1.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        }
    }
}
