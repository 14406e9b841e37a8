/*
 * Binds the provider reviews screen: three includes (toolbar, state layout and rating summary),
 * the reviews list found by id, and a rank row whose click goes to the view model. One
 * ClickCallback with source id 1 is built in the constructor, attached to the rank row on a full
 * invalidate, and dispatched through onClick to the current view model. Dirty bits 0 to 2 follow
 * the includes, bit 3 the view model and bit 4 a full rebind; each pass clears them and runs the
 * three child bindings in order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

/**
 * activity_provider_reviews: the rating summary, the reviews list and the rate prompt, which
 * asks the view model to rate the booking.
 */
public class ActivityProviderReviewsBinding extends ViewDataBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 3 the includes, 4 the tagged rank row and 5 the reviews
        // list.
        sIncludes = new IncludedLayouts(6);
        // All three includes sit directly in the root; the names, slots and layouts must stay
        // aligned index by index, or the casts in the constructor fail.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "content_general", "card_rate_review_layout"}, new int[]{1, 2, 3}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.content_general, com.evrivo.relaxGate.R.layout.card_rate_review_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the reviews list is found by id; the rank row in slot 4 is found by its binding tag
        // instead.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.rv_reviews, 5);
    }
    @NonNull
    public final ToolbarTransparentBinding layoutToolbar;
    @NonNull
    public final ContentGeneralBinding layoutState;
    @NonNull
    public final ProviderReviewsBinding layoutRankingSummary;
    @NonNull
    public final LinearLayout layoutRank;
    @NonNull
    public final RecyclerView rvReviews;
    private final LinearLayout mboundView0;
    private ProviderReviewsViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    // bit 0: layoutToolbar, bit 1: layoutState, bit 2: layoutRankingSummary, bit 3: mViewModel, bit 4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityProviderReviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProviderReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, ids 0 to 2, one for each include.
        super(bindingComponent, root, 3);
        this.layoutToolbar = (ToolbarTransparentBinding) bindings[1];
        this.layoutState = (ContentGeneralBinding) bindings[2];
        this.layoutRankingSummary = (ProviderReviewsBinding) bindings[3];
        this.layoutRank = (LinearLayout) bindings[4];
        this.rvReviews = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutState);
        setContainedBinding(this.layoutRankingSummary);
        // Clears the tag that let mapBindings find the rank row, after it is captured in slot 4.
        this.layoutRank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Comes after the callback exists, because the first executeBindings attaches it to the
        // rank row; it also replaces the all-ones initial flags with bit 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4; it is the only bit that makes executeBindings attach the click
            // listener.
            mDirtyFlags = 0x10L;
        }
        // The three includes are invalidated outside the lock, in registration order.
        layoutToolbar.invalidateAll();
        layoutState.invalidateAll();
        layoutRankingSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn only while no earlier check has found work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        if (layoutRankingSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted, as the view model; any other id returns false.
        if (16 == variableId) {
            setViewModel((ProviderReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProviderReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks the view model; the click path does not rely on this bit, because
            // onClick reads mViewModel when the tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
        layoutRankingSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in the constructor: 0 toolbar, 1 state layout, 2
        // rating summary.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeLayoutState((ContentGeneralBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRankingSummary((ProviderReviewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTransparentBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutState(ContentGeneralBinding LayoutState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRankingSummary(ProviderReviewsBinding LayoutRankingSummary, int fieldId) {
        // Field id 0 is the whole summary binding changing; it sets bit 2 and returns true so that
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a bit raised while binding survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Bit 4 only: the listener is attached once per full invalidate, and flags of 0x8 from
        // setViewModel alone leave it as it is.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutRank.setOnClickListener(mCallback1);
        }
        // The includes bind after the listener, in the same order as they were registered.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutState);
        executeBindingsOn(layoutRankingSummary);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a tap before setViewModel, or after it is set to null, does
        // nothing.
        ProviderReviewsViewModel viewModel = this.mViewModel;
        // Source id 1, the rank row's callback, is the only one; other ids are ignored.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onRateBookingClicked();
                }
                break;
            }
        }
    }
}
