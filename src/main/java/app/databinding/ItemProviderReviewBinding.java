/*
 * Binds one review object to a row of four views: two texts for the name and date, a rating bar
 * for the rank and a text for the comment. setReview, or setVariable with id 8, stores the review,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the bits under the lock and, if either bit is set, writes all four values
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.ProviderReview;

/**
 * item_provider_review: one client's review: name, date, rank and comment.
 */
public class ItemProviderReviewBinding extends ViewDataBinding {

    /**
     * Both lookup tables stay null because no view here is found by id. Every bound view comes
     * from the tag-indexed array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.willy.ratingbar.ScaleRatingBar mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private ProviderReview mReview;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass still refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ItemProviderReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, and 1 to 4 are the name, date, rating and
        // comment views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProviderReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only to find the views, so each is cleared once its view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.willy.ratingbar.ScaleRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is taken here. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setReview((ProviderReview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReview(ProviderReview Review) {
        this.mReview = Review;
        // The flag update is locked because executeBindings reads and clears the same field under
        // the same lock, so a set cannot slip in between that read and clear and be lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        ProviderReview review = mReview;
        java.lang.String reviewClientName = null;
        java.lang.String reviewDate = null;
        float reviewRankValue = 0f;
        java.lang.String reviewComment = null;

        // 0x3 covers both the review bit and the full-invalidate bit. With a null review the three
        // texts are given null and the rating gets 0f.
        if ((dirtyFlags & 0x3L) != 0) {
            if (review != null) {
                reviewClientName = review.getClientName();
                reviewDate = review.getDate();
                reviewRankValue = review.getRankValue();
                reviewComment = review.getComment();
            }
            BindingAdapters.setText(this.mboundView1, reviewClientName);
            BindingAdapters.setText(this.mboundView2, reviewDate);
            this.mboundView3.setRating(reviewRankValue);
            BindingAdapters.setText(this.mboundView4, reviewComment);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
