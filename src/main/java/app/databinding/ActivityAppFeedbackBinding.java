/*
 * Binds the app feedback layout, whose only collected views are the root and the included toolbar,
 * and carries an AppFeedbackViewModel in the parent class's viewModel field. Setting the view
 * model marks bit 1, notifies observers of property 16 and asks for a rebind. The binding run
 * clears the flags and passes on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;

/**
 * activity_app_feedback: the toolbar include and the view model.
 */
public class ActivityAppFeedbackBinding extends AppFeedbackBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots and no id map: index 0 is the root LinearLayout, index 1 the toolbar include.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    // bit 0: toolbar, bit 1: viewModel, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityAppFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAppFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes one local field and the toolbar from slot 1; onFieldChange watches the
        // toolbar as id 0.
        super(bindingComponent, root, 1
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the variable id this binding maps to its view model; any other id returns false.
        if (16 == variableId) {
            setViewModel((AppFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AppFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The mark is made under the same lock that executeBindings uses to read and zero the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Schedules a rebind rather than binding at once, so several setters called in a row lead
        // to one run.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit, and returning true makes the library schedule a
        // rebind.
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
        // The toolbar's pending work runs inside this pass, after this binding's flags have been
        // cleared.
        executeBindingsOn(toolbar);
    }
}
