/*
 * Lists the sub-tags of the tag chosen on the provider screen, and the provider's reviews, each in
 * a BoundItemAdapter created with the fragment, so both adapters exist before any view does. The
 * provider screen pushes data in through setSubTags, showReviews, setCurrency and
 * setServiceLocation. A tapped sub-tag opens package or service details with its position.
 * updateSelectedPosition toggles a sub-tag and keeps it in the salon or home list for the current
 * service location, and the provider screen reads those lists through the getters when it rebuilds
 * its booking summary.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentProviderSubTagsBinding;

/**
 * The provider screen's lower part: the sub-tags (services, offers, packages) of the tag chosen
 * there, and the provider's reviews with their rank summary. A sub-tag opens its details screen,
 * whose "select" comes back through updateSelectedPosition; the salon and home selections are kept
 * here, and the provider screen's summary follows the tab shown. Fed by its provider screen, so it
 * is not injected.
 */
public class ProviderDetailsFragment extends Fragment {

    /**
     * The list the sub-tag adapter is built on. The two lists below hold the sub-tags picked for
     * each service location.
     */
    private final List<ProviderSubTag> subTags = new ArrayList<>();
    private final List<ProviderSubTag> salonSubTags = new ArrayList<>();
    private final List<ProviderSubTag> homeSubTags = new ArrayList<>();
    private final List<ProviderReview> reviews = new ArrayList<>();
    /**
     * Built on subTags; a tap on a row calls openDetails.
     */
    private final BoundItemAdapter<ProviderSubTag> subTagAdapter =
            new BoundItemAdapter<>(subTags, R.layout.item_provider_sub_tag, 11, this::openDetails);
    private final BoundItemAdapter<ProviderReview> reviewsAdapter =
            new BoundItemAdapter<>(reviews, R.layout.item_provider_review, 8, null);
    private FragmentProviderSubTagsBinding binding;
    private String currency;
    /**
     * The value 2 picks the home selection; any other value, including the default 0, picks the
     * salon selection.
     */
    private int serviceLocation;

    public static ProviderDetailsFragment newInstance(ProviderDetailsActivity activity, int providerId) {
        return new ProviderDetailsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_sub_tags, container, false);
        binding.subTagsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.subTagsRecycler.setAdapter(subTagAdapter);
        binding.reviewsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.reviewsRecycler.setAdapter(reviewsAdapter);
        return binding.getRoot();
    }

    private void openDetails(ProviderSubTag subTag) {
        // indexOf compares with equals and returns the first match, or -1 when the tag is not in
        // subTags. This position is passed on to the details screen.
        int position = subTags.indexOf(subTag);
        if (subTag.isPackage()) PackageDetailsActivity.start(requireActivity(), subTag, position, serviceLocation);
        else ServiceDetailsActivity.start(requireActivity(), subTag.getId(), currency, serviceLocation, subTag, position);
    }

    /** The sub-tag at this position is selected, or unselected when it was, for the current tab. */
    public void updateSelectedPosition(int position) {
        // Out-of-range positions, such as -1 from indexOf, are ignored.
        if (position < 0 || position >= subTags.size()) return;
        ProviderSubTag subTag = subTags.get(position);
        // The list is chosen from the location at call time, so a tag picked for one location
        // stays in that location's list after a switch.
        List<ProviderSubTag> selection = serviceLocation == 2 ? homeSubTags : salonSubTags;
        subTag.setSelected(!subTag.isSelected());
        // The flag is flipped first and the list follows it. Selecting appends the tag;
        // unselecting removes every entry with the same id, walking backward so each removal does
        // not shift entries still to be checked. For example, ids [3, 5, 3] with 3 unselected
        // leave [5].
        if (subTag.isSelected()) selection.add(subTag);
        else for (int i = selection.size() - 1; i >= 0; i--) if (selection.get(i).getId() == subTag.getId()) selection.remove(i);
        // Redraws only this row; the provider screen then refreshes its summary from the getters.
        subTagAdapter.notifyItemChanged(position);
        ((ProviderDetailsActivity) requireActivity()).updateBookingSummary();
    }

    public void setSubTags(List<ProviderSubTag> newSubTags, int adapterType) {
        // Passes a copy, so later changes to the caller's list do not reach the adapter.
        subTagAdapter.updateItems(new ArrayList<>(newSubTags));
    }

    public void scrollToSubTag(int position) {
        // Skipped before the view exists and for negative positions; positions past the end are
        // not checked here.
        if (binding != null && position >= 0) binding.subTagsRecycler.scrollToPosition(position);
    }

    public void resetTags() {
        scrollToSubTag(0);
    }

    public void showReviews(List<ProviderReview> providerReviews, OverallProviderReviews overallReviews) {
        reviewsAdapter.updateItems(providerReviews);
        // The reviews list is always updated. The ranking summary is changed only when there is at
        // least one reviewing user.
        if (overallReviews == null || overallReviews.getNoUsers() == 0) return;
        binding.rankingSummary.getRoot().setVisibility(View.VISIBLE);
        binding.rankingSummary.setReviews(overallReviews);
        // Each bar receives the raw count for its star level.
        binding.rankingSummary.fiveStarBar.setProgress(overallReviews.getRankCount5());
        binding.rankingSummary.fourStarBar.setProgress(overallReviews.getRankCount4());
        binding.rankingSummary.threeStarBar.setProgress(overallReviews.getRankCount3());
        binding.rankingSummary.twoStarBar.setProgress(overallReviews.getRankCount2());
        binding.rankingSummary.oneStarBar.setProgress(overallReviews.getRankCount1());
    }

    /** The provider screen opens the map itself, so the location is not shown here. */
    public void setLocation(double latitude, double longitude) {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Changes which selection list later toggles edit. The summary refresh that follows needs the
     * fragment to be attached, because requireActivity throws otherwise.
     */
    public void setServiceLocation(int serviceLocation) {
        this.serviceLocation = serviceLocation;
        ((ProviderDetailsActivity) requireActivity()).updateBookingSummary();
    }

    public List<ProviderSubTag> getSalonSubTags() {
        return salonSubTags;
    }

    public List<ProviderSubTag> getHomeSubTags() {
        return homeSubTags;
    }

    /**
     * Throws a NullPointerException if called before onCreateView has set binding.
     */
    public RecyclerView getSubTagsRecycler() {
        return binding.subTagsRecycler;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getSubTagAdapter() {
        return subTagAdapter;
    }
}
