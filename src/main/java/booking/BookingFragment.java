/*
 * Shows the bookings list in the home shell and switches the shared list layout between loading,
 * content, empty and no-internet through the view model's view state. setupViews builds the
 * adapter, registers the refresh receiver and starts the first load; each load result replaces all
 * of the adapter's rows. The receiver is registered once per view and removed in onDestroyView.
 */
package booking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingsResponse;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.FragmentBookingListBinding;
import base.BaseFragment;
import booking_fragment.BookingFragmentViewModel;
import bookings.BookingAdapter;

/**
 * Bookings tab of the home shell: the signed-in client's bookings; a booking opens its details.
 * Reloads on the local broadcast ACTION_REFRESH_BOOKINGS (tab reselected, booking changed).
 */
public class BookingFragment extends BaseFragment<FragmentBookingListBinding, BookingFragmentViewModel>
        implements BookingAdapter.BookingCallback {

    @Inject
    AppPreferences appPreferences;

    private BookingAdapter adapter;

    /**
     * Each broadcast reruns loadBookings, guest check included.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadBookings();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_list;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public BookingFragmentViewModel getViewModel() {
        // A new provider each call, but it returns the same view model scoped to this fragment.
        return new ViewModelProvider(this, viewModelFactory).get(BookingFragmentViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The included list layout gets the view model as well, so its state views read the same
        // viewState.
        getViewDataBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        // Replaces the base observer hook; the base setUpObservers is empty, so nothing is lost.
        getViewModel().getBookingsResult().observe(getViewLifecycleOwner(), this::onBookingsLoaded);
    }

    @Override
    protected void setupViews() {
        // The adapter gets its own empty list, which updateItems then refills in place.
        adapter = new BookingAdapter(new ArrayList<>());
        adapter.setCallback(this);
        getViewDataBinding().listLayout.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewDataBinding().listLayout.resultsList.setAdapter(adapter);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
        loadBookings();
    }

    /** A guest has no bookings: the empty state shows without a request. */
    private void loadBookings() {
        if (!appPreferences.isLoggedIn()) {
            adapter.updateItems(new ArrayList<>());
            getViewModel().setViewState(3);
            return;
        }
        // State 1 shows loading until onBookingsLoaded sets the result state.
        getViewModel().setViewState(1);
        getViewModel().loadBookings();
    }

    private void onBookingsLoaded(DataSource<BookingsResponse> result) {
        // For example, SUCCESS with an empty list clears the rows and shows state 3 with no
        // message; NO_INTERNET shows the no-internet toast and state 4; API_FAIL shows its message
        // and state 3.
        if (result.status == DataSource.Status.SUCCESS && result.data != null && !result.data.getResult().isEmpty()) {
            adapter.updateItems(result.data.getResult());
            getViewModel().setViewState(2);
        } else {
            adapter.updateItems(new ArrayList<>());
            if (result.status != DataSource.Status.SUCCESS) handleError(result);
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    @Override
    public void onBookingClicked(Booking booking) {
        startActivity(BookingDetailsActivity.createIntent(requireContext(), booking.getId(), false));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in setupViews, so a recreated view does not add a second
        // receiver.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }
}
