/*
 * Unpacks the booking passed in the intent and splits its sub-tags into services and packages,
 * showing each group in its own list. A group's container is hidden when that group is empty, and
 * the empty text shows only when both groups are empty. The view model's next event opens step two
 * with the same booking object. The intent must come from start, because setupViews unwraps the
 * extra without a check.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.relaxGate.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.databinding.ProviderBookingStepOneBinding;
import base.BaseActivity;

/**
 * Booking step one: the services and the packages picked on the provider screen; next goes on to
 * step two with the same booking.
 */
public class BookingStepOneActivity extends BaseActivity<ProviderBookingStepOneBinding, BookingStepOneViewModel> {

    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    private CreateBooking createBooking;

    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepOneActivity.class);
        // The booking travels as a Parceler wrapper under the "createBooking" key, which
        // setupViews reads back.
        intent.putExtra("createBooking", Parcels.wrap(createBooking));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_one;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public BookingStepOneViewModel getViewModel() {
        // ViewModelProvider returns the same instance on each call for this activity, so repeated
        // getViewModel calls share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepOneViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // The lambda reads the createBooking field when the event fires, and by then setupViews
        // has filled it.
        getViewModel().getNextEvent().observe(this, v -> BookingStepTwoActivity.start(this, createBooking));
    }

    @Override
    protected void setupViews() {
        createBooking = Parcels.unwrap(getIntent().getParcelableExtra("createBooking"));
        getBinding().toolbarInclude.toolbarTitle.setText(R.string.book_now);
        getBinding().toolbarInclude.backButton.setOnClickListener(v -> onBackPressed());
        List<ProviderSubTag> services = new ArrayList<>();
        List<ProviderSubTag> packages = new ArrayList<>();
        // Each sub-tag goes into exactly one list by its package flag, in its original order; for
        // example, [service A, package B, service C] gives services [A, C] and packages [B].
        for (ProviderSubTag subTag : createBooking.getSubTags()) (subTag.isPackage() ? packages : services).add(subTag);
        showList(getBinding().servicesContainer, getBinding().servicesRecycler, services);
        showList(getBinding().packagesContainer, getBinding().packagesRecycler, packages);
        getBinding().emptyText.setVisibility(services.isEmpty() && packages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showList(View container, RecyclerView list, List<ProviderSubTag> subTags) {
        // The adapter and layout manager are set even for an empty list, so only the container's
        // visibility decides whether the group shows.
        container.setVisibility(subTags.isEmpty() ? View.GONE : View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(this));
        // No click listener is passed, so these rows do not react to taps.
        list.setAdapter(new BoundItemAdapter<>(subTags, R.layout.item_booking_service, 11, null));
    }
}
