/*
 * Binds the language-selection screen: five views found by id (dots indicator, pager, spinner,
 * title text and description text) go to the base class, and the root LinearLayout is kept here. A
 * view model can be set through setVariable or setViewModel, which sets bit 0, notifies listeners
 * and schedules a rebind. executeBindings writes nothing to the views and only clears the flags.
 * No fields are observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * activity_change_language: pager with its dots, the language spinner and two texts.
 */
public class ActivityChangeLanguageBinding extends LanguageSelectionBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        // Each id maps to its slot in the six-slot bindings array, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.dots_indicator, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.view_pager, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.language_spinner, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.title_text, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.description_text, 5);
    }
    private final LinearLayout mboundView0;
    // bit 0: mViewModel, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityChangeLanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (DotsIndicator) bindings[1]
                , (ViewPager2) bindings[2]
                , (Spinner) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone marks a full rebind.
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
        // Only variable id 16 is accepted and routed to setViewModel; any other id returns false,
        // so the caller can tell it was not set.
        if (16 == variableId) {
            setViewModel((ChangeLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChangeLanguageViewModel ViewModel) {
        // A null model is accepted and stored as is.
        this.mViewModel = ViewModel;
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
            // Reading and clearing the flags under the lock is all a pass does here, which turns
            // hasPendingBindings back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
