/*
 * Binds a root linear layout holding two lists found by id and one included card binding, with no
 * variables and no observed fields. Its dirty bit only records that a pass is due: each pass
 * clears it and then runs the included card's bindings. Pending-state checks and invalidation are
 * passed on to the card as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * fragment_provider_sub_tags: the sub-tags list, the reviews' rank summary and the reviews list.
 */
public class FragmentProviderSubTagsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: root 0, the two recyclers 1 and 2, and the card_rate_review_layout
        // include at 3, hosted by the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"card_rate_review_layout"}, new int[]{3}, new int[]{com.evrivo.relaxGate.R.layout.card_rate_review_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.sub_tags_recycler, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.reviews_recycler, 2);
    }

    // views
    @NonNull
    public final RecyclerView subTagsRecycler;
    @NonNull
    public final RecyclerView reviewsRecycler;
    @NonNull
    public final CardRateReviewLayoutBinding rankingSummary;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentProviderSubTagsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProviderSubTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.subTagsRecycler = (RecyclerView) bindings[1];
        this.reviewsRecycler = (RecyclerView) bindings[2];
        this.rankingSummary = (CardRateReviewLayoutBinding) bindings[3];
        // Makes this the card's containing binding, so a rebind the card requests is routed
        // through this one.
        setContainedBinding(this.rankingSummary);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        executeBindingsOn(rankingSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once the own flags are clear, the answer is whatever the card reports.
        return rankingSummary.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because this layout binds no expressions; the card's own
            // invalidateAll resets its state.
            mDirtyFlags = 0x1L;
        }
        rankingSummary.invalidateAll();
        requestRebind();
    }
}
