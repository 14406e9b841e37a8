/*
 * Binds the home screen: the bottom navigation and the tab pager are found by id and passed to
 * ActivityHomeBinding, and the root LinearLayout is kept here. The view model can be set through
 * variable id 16 or setViewModel; it is stored and flagged, but executeBindings binds nothing and
 * only clears the flags. With no observed fields and no includes, hasPendingBindings looks only at
 * this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.utils.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * activity_home: the tab pager over the bottom navigation.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the navigation bar and slot 2 the pager, matching the casts in the
        // constructor; slot 0 is the root.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.bottom_navigation, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.view_pager, 2);
    }
    private final LinearLayout mboundView0;
    // bit 0: viewModel, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[1]
                , (CustomViewPager) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind flag in this two-bit layout.
            mDirtyFlags = 0x2L;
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
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Stored in the protected base field; a null model is accepted.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and clearing the flags under the lock is the whole pass, which makes
            // hasPendingBindings false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
