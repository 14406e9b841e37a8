package adapters;

import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.relaxGate.R;

import java.util.List;

/**
 * A provider's reviews, one item_provider_review row each; a review's id is its hash.
 */
public class ProviderReviewsAdapter extends BoundItemAdapter<ProviderReview> {

    private final List<ProviderReview> reviews;

    public ProviderReviewsAdapter(List<ProviderReview> reviews) {
        super(reviews, R.layout.item_provider_review, 8, null);
        this.reviews = reviews;
    }

    @Override
    public long getItemId(int position) {
        return reviews.get(position).hashCode();
    }
}
