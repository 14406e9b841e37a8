/*
 * Shows one favourites list, chosen by the "type" argument that newInstance stores: TYPE_PROVIDERS
 * gives providers and any other value gives services. onViewCreated takes the activity-scoped
 * FavouritesViewModel, sets the adapter, observes the matching result and starts the load. show
 * then passes the items to the adapter and sets the view state. For services the fragment also
 * listens for a local broadcast that removes a service from the list, and onDestroyView stops
 * listening.
 */
package favouriteslist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentFavouritesListBinding;
import favourites.FavouritesViewModel;

/**
 * One list of favourites, of providers (type 1) or of services (type 2); a row opens the provider
 * or the service. It reads them through its screen's view model, as the DI map does not inject
 * it.
 */
public class FavouritesFragment extends Fragment {

    public static final int TYPE_PROVIDERS = 1;

    private FragmentFavouritesListBinding binding;

    private BroadcastReceiver favouriteReceiver;

    /**
     * The type goes into the arguments bundle so it survives the system re-creating the fragment.
     */
    public static FavouritesFragment newInstance(int type) {
        FavouritesFragment fragment = new FavouritesFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment and its sibling lists share one view model and
        // both of its results.
        FavouritesViewModel viewModel = new ViewModelProvider(requireActivity()).get(FavouritesViewModel.class);
        binding.listLayout.setViewModel(viewModel);
        binding.listLayout.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // State 1 is set before loading; the first result then moves it to 2, 3 or 4 in show.
        viewModel.setViewState(1);
        if (requireArguments().getInt("type") == TYPE_PROVIDERS) {
            List<Provider> providers = new ArrayList<>();
            binding.listLayout.resultsList.setAdapter(new BoundItemAdapter<>(providers, R.layout.item_favourite_provider, 8,
                    p -> ProviderDetailsActivity.startProviderDetails(requireActivity(), p.getId(), p.getCompanyId(), false, 0)));
            // A result with null data passes null items, and show turns that into state 3 or 4.
            // Observing with the view's lifecycle owner drops the observer when the view is
            // destroyed.
            viewModel.getProvidersResult().observe(getViewLifecycleOwner(), r -> show(viewModel, r, r.data == null ? null : r.data.getResult()));
            viewModel.loadProviders();
        } else {
            List<Service> services = new ArrayList<>();
            binding.listLayout.resultsList.setAdapter(new BoundItemAdapter<>(services, R.layout.item_favourite_service, 8,
                    s -> startActivity(ProviderDetailsActivity.createServiceIntent(requireActivity(), s.getAccountSetupId(), s.getId(), s.getDoneInHome(), false))));
            viewModel.getServicesResult().observe(getViewLifecycleOwner(), r -> show(viewModel, r, r.data == null ? null : r.data.getServices()));
            viewModel.loadServices();
            // The service details screen sends this when a service stops being a favourite.
            favouriteReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A missing extra gives 0, which matches only a service whose id is 0.
                    int serviceId = intent.getIntExtra("favouriteID", 0);
                    services.removeIf(s -> s.getId() == serviceId);
                    // Uses a made-up SUCCESS result, so show keeps state 2 while services remain
                    // and switches to state 3 once the last one is removed.
                    show(viewModel, new DataSource<>(DataSource.Status.SUCCESS, null, null), services);
                }
            };
            // A receiver is registered for each created view and onDestroyView unregisters it, so
            // a re-created view does not leave an earlier receiver behind.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(favouriteReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_SERVICES"));
        }
    }

    @Override
    public void onDestroyView() {
        // Only the services list creates a receiver, so the providers list has nothing to
        // unregister.
        if (favouriteReceiver != null) LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(favouriteReceiver);
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private <T> void show(FavouritesViewModel viewModel, DataSource<?> result, List<T> items) {
        // State 2 needs a SUCCESS status and a non-empty list. SUCCESS with an empty list gives 3,
        // NO_INTERNET gives 4 whatever the items are, and any other status gives 3.
        if (result.status == DataSource.Status.SUCCESS && items != null && !items.isEmpty()) {
            ((BoundItemAdapter<T>) binding.listLayout.resultsList.getAdapter()).updateItems(items);
            viewModel.setViewState(2);
        } else {
            viewModel.setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }
}
