/*
 * Shows one of three state views according to an integer view state observed on a BaseViewModel.
 * setViewModel stores the model and requests a rebind. executeBindings reads the model's
 * ObservableInt and re-registers it as local field 0, so later set calls reach onFieldChange and
 * mark the binding dirty. It then sets the visibility of the root and its three children from the
 * current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import base.BaseViewModel;

/**
 * content_general: shows the view that matches the view model's state and hides itself while the
 * content is shown (state 2, or no state set).
 */
public class ContentGeneralBindingImpl extends ContentGeneralBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds the four views by their binding tags; slot 0 is
        // the root FrameLayout.
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    // bit 0: view state changed, bit 1: view model, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ContentGeneralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are not passed in index order: emptyText is slot 2, loadingView slot 1 and
     * noInternetText slot 3, matching the base constructor's parameter order.
     */
    private ContentGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model's view state.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the views sit in their slots, their tags are cleared.
        this.loadingView.setTag(null);
        this.emptyText.setTag(null);
        this.noInternetText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone still falls inside the 0x7 mask in executeBindings.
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
        // Id 16 is the view model variable, matching the notifyPropertyChanged id in setViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(ObservableInt ViewModelViewState, int fieldId) {
        // Only field id 0 sets bit 0; other ids return false and no rebind follows.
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
            // Moves the listener to the current ObservableInt, or drops it when the model or its
            // state is null, so the state of a replaced view model no longer triggers rebinds
            // here.
            updateRegistration(0, viewModelViewState);
            if (viewModelViewState != null) {
                viewModelViewStateGet = viewModelViewState.get();
            }
            // A null model or state leaves the value at 0. Example: 3 shows the root and emptyText
            // and hides the other two, while 2, 0 or any value other than 1, 3 or 4 hides the root
            // and everything in it.
            int state = viewModelViewStateGet;
            this.mboundView0.setVisibility(state == 1 || state == 3 || state == 4 ? View.VISIBLE : View.GONE);
            this.loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            this.emptyText.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
            this.noInternetText.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
        }
    }
}
