/*
 * Two lifecycle steps drive the screen. onCreateView inflates the offers binding. onViewCreated
 * then wires a list adapter to a fragment-scoped state holder, sets it loading, and observes the
 * provider repository's offers. Tapping a row calls openOffer, and onDestroy disposes the
 * repository if one was obtained.
 */
package offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentOffersBinding;
import app.di.AppGraph;
import base.BaseViewModel;

/**
 * The offers list; an offer opens its provider at that offer or package. Its screen has no view
 * model and the DI map does not inject it, so it takes the provider repository from the app graph.
 */
public class OffersFragment extends Fragment {

    /**
     * This list is handed to the adapter at construction, and the fragment's own code never adds
     * to it.
     */
    private final List<Offer> offers = new ArrayList<>();
    private FragmentOffersBinding binding;
    /**
     * Assigned only in onViewCreated, so it stays null if the view was never created.
     */
    private ProviderRepository providerRepository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The plain ViewModelProvider uses the default factory, so BaseViewModel needs a
        // constructor that factory can call. The instance is scoped to this fragment and drives
        // the list layout's view state.
        BaseViewModel state = new ViewModelProvider(this).get(BaseViewModel.class);
        BoundItemAdapter<Offer> adapter = new BoundItemAdapter<>(offers, R.layout.item_offer, 8, this::openOffer);
        binding.listLayout.setViewModel(state);
        binding.listLayout.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listLayout.resultsList.setAdapter(adapter);
        // The state is set to 1 before the request starts. The observer below replaces it with 2,
        // 3 or 4 once a result arrives.
        state.setViewState(1);
        // Throws ClassCastException if the application's component is not an AppGraph.
        providerRepository = ((AppGraph) MyApplication.getInstance().appComponent).providerRepository();
        // Because the observer is tied to the view lifecycle, it is removed when the view is
        // destroyed, and each new view registers its own.
        providerRepository.getOffers().observe(getViewLifecycleOwner(), result -> {
            // A result whose data is null is treated the same as an empty offer list.
            List<Offer> loaded = result.data == null ? null : result.data.getResult().getBasicOfferList();
            // For example, SUCCESS with three offers fills the list and sets state 2. SUCCESS with
            // zero offers sets state 3, NO_INTERNET sets 4, and any other status sets 3.
            if (result.status == DataSource.Status.SUCCESS && loaded != null && !loaded.isEmpty()) {
                adapter.updateItems(loaded);
                state.setViewState(2);
            } else {
                state.setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            }
        });
    }

    /**
     * A package opens the provider at the package intent, and any other offer opens it at the
     * offer intent. Both receive the account setup id, the offer id, the done-in-home value and
     * false. requireActivity throws IllegalStateException if the fragment is detached.
     */
    private void openOffer(Offer offer) {
        startActivity(offer.isPackage()
                ? ProviderDetailsActivity.createPackageIntent(requireActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false)
                : ProviderDetailsActivity.createOfferIntent(requireActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onViewCreated ever assigned the
        // repository.
        if (providerRepository != null) providerRepository.dispose();
        super.onDestroy();
    }
}
