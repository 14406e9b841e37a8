/*
 * Switches a list screen between its loading, content, empty and error views from the integer view
 * state of a base view model. Setting the view model sets bit 0x2 and rebinds. Each pass registers
 * local observer 0 on that model's ObservableInt, so a later change to it sets bit 0x1 through
 * onFieldChange and schedules another pass. Each pass then reads the state and sets the visibility
 * of all four views together, so for any state exactly one of them is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import base.BaseViewModel;

/**
 * list_general: the list with its loading, empty and no-internet views, one shown per view model
 * state (1 loading, 2 content, 3 empty or error, 4 no internet; the list when no state is set).
 */
public class ListGeneralBinding extends LoadingListBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id, not by binding tag, so none of them gets a
        // setTag(null) call below.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.empty_icon, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.error_loading_progress, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.results_list, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.error_text, 8);
    }
    private final FrameLayout mboundView0;
    // bit 0: view state changed, bit 1: view model, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ListGeneralBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root frame, and 1 to 8 are the views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the view state, is tracked at index 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (SpinKitView) bindings[5]
                , (SpinKitView) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidate bit, and it runs the same block in executeBindings as
            // a state or view model change.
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
        if (16 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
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
        // Local field 0 is the only tracked observable, the view state that executeBindings
        // registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(ObservableInt ViewModelViewState, int fieldId) {
        // ObservableInt reports a set with field id 0, so only that case marks the state bit.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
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
        BaseViewModel viewModel = mViewModel;
        ObservableInt viewModelViewState = null;
        int viewModelViewStateGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }
            // Slot 0 is registered again on every pass, so after a view model swap the listener
            // moves to the new model's state. A null unregisters it.
            updateRegistration(0, viewModelViewState);
            if (viewModelViewState != null) {
                viewModelViewStateGet = viewModelViewState.get();
            }
            int state = viewModelViewStateGet;
            // Example: state 3 shows only the empty view. State 0, which is what a missing view
            // model or state gives, shows only the content, and so does any value outside 1 to 4.
            this.loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            this.contentContainer.setVisibility(state == 1 || state == 3 || state == 4 ? View.GONE : View.VISIBLE);
            this.emptyContainer.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
            this.errorContainer.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
        }
    }
}
