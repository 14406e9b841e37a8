/*
 * Binds a rating screen made of one included toolbar and six views found by id (an image, two
 * texts, the rating bar, a comment input and a submit button), exposed as public fields for the
 * owning screen to read and fill. No layout variable or listener is set here, and the binding's
 * own rebind only forwards to the toolbar include. The constructor maps the tree, wires the
 * include in and forces a first pass. After that, invalidation, pending checks and lifecycle owner
 * changes are passed on to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * activity_rate_booking: the booking's image, place and date, the rating bar, the comment and the
 * submit button under the toolbar include.
 */
public class ActivityRateBookingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the toolbar include, and 2 to 7 the views looked up by id
        // below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, so mapBindings stores bookingImage in bindings[2]
        // and so on through submitButton in bindings[7].
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.booking_image, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.site_name_text, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.date_text, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.rating_bar, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.comment_input, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.submit_button, 7);
    }
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final RoundedImageView bookingImage;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final Button submitButton;
    private final LinearLayout mboundView0;
    // bit 0: toolbarLayout, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityRateBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRateBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar include, which reaches onFieldChange as id 0.
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        this.bookingImage = (RoundedImageView) bindings[2];
        this.siteNameText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.ratingBar = (ScaleRatingBar) bindings[5];
        this.commentInput = (EditText) bindings[6];
        this.submitButton = (Button) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the six views are located through their ids instead.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding so its rebind requests come through here.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Leaves the mask at 0x2, with the toolbar invalidated and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one child, the full-invalidation bit moves down to 0x2, and the assignment
            // drops any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this mask has any bit set or the toolbar still has work;
            // either alone returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false and values must be pushed into the
        // exposed views directly.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's lifecycle-aware bindings observe the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks the toolbar dirty (0x1); any other id is ignored.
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
            // The mask is taken and cleared under the lock, and the pass then runs only the
            // toolbar, since no view here is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
