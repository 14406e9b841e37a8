/*
 * Sets the maximum of five star-count progress bars to the review summary's user count. setReviews
 * stores the summary, sets a dirty bit and requests a rebind; executeBindings then reads and
 * clears the flags under lock and applies the count to every bar. Nothing is observed, so a later
 * change inside the same summary object shows only after setReviews or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

/**
 * card_rate_review_layout: one bar per star; each bar runs up to the number of reviewers
 * (the screen sets the counts).
 */
public class CardRateReviewLayoutBinding extends ProviderReviewsBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Bars are mapped by id to slots 1 to 5, from five stars down to one; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.five_star_bar, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.four_star_bar, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.three_star_bar, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.two_star_bar, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.one_star_bar, 5);
    }
    private final LinearLayout mboundView0;
    // bit 0: reviews, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the summary is a plain variable, not an observed one.
        super(bindingComponent, root, 0
                , (RoundCornerProgressBar) bindings[1]
                , (RoundCornerProgressBar) bindings[2]
                , (RoundCornerProgressBar) bindings[3]
                , (RoundCornerProgressBar) bindings[4]
                , (RoundCornerProgressBar) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone; executeBindings masks with 0x3, so this rebinds just as a reviews
            // change does.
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
        // Id 8 is the reviews variable, the same id setReviews announces through
        // notifyPropertyChanged.
        if (8 == variableId) {
            setReviews((OverallProviderReviews) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviews(OverallProviderReviews Reviews) {
        this.reviews = Reviews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverallProviderReviews reviews = this.reviews;
        int reviewsNoUsers = 0;
        // With a null summary no bar is touched and each keeps its previous maximum. Example:
        // getNoUsers() returning 40 sets all five maxima to 40; no bar's progress is set here.
        if ((dirtyFlags & 0x3L) != 0 && reviews != null) {
            reviewsNoUsers = reviews.getNoUsers();
            this.fiveStarBar.setMax(reviewsNoUsers);
            this.fourStarBar.setMax(reviewsNoUsers);
            this.threeStarBar.setMax(reviewsNoUsers);
            this.twoStarBar.setMax(reviewsNoUsers);
            this.oneStarBar.setMax(reviewsNoUsers);
        }
    }
}
