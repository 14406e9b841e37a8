/*
 * Lists the user's saved addresses and lets the user delete them; when started with selection
 * enabled, it also lets the user pick one and returns it as the activity result. Results from
 * AddressesViewModel's LiveData reach onAddressesResult and onDeleteResult. These update a list
 * shared with UserAddressesAdapter and set the view state: 1 while loading, 2 with addresses, 3
 * when empty or on a generic error, 4 with no connection. Addresses reload on every onResume. The
 * adapter's delete listener is attached only between onStart and onStop.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentConstants;
import org.parceler.Parcels;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.UserAddressesBinding;

public class UserAddressesActivity extends BaseActivity<UserAddressesBinding, AddressesViewModel> implements UserAddressesAdapter.OnDeleteAddressListener {

    private UserAddressesAdapter adapter;
    /**
     * The adapter is constructed over this same list object, so removals here change what it binds
     * and which address onAddressSelected returns.
     */
    private List<UserAddress> addresses = new ArrayList<>();
    /**
     * Read from the "enableSelection" extra; when false, the select button stays hidden and rows
     * get no click handling.
     */
    private boolean selectable;

    private void showEmptyStateIfNoAddresses() {
        // When a delete empties the list, this switches to view state 3, the same state used when
        // a fetch returns no addresses.
        if (addresses.isEmpty()) {
            getViewModel().setViewState(3);
        }
    }

    private void loadAddresses() {
        getViewModel().setViewState(1);
        getViewModel().fetchAddresses();
    }

    private void readSelectionFlag() {
        selectable = getIntent().getBooleanExtra("enableSelection", false);
    }

    private void showSelectionViews() {
        if (selectable) {
            getBinding().selectAddressButton.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecycler() {
        ViewUtils.setupRecyclerView(getBinding().contentLayout.resultsList, true);
        adapter = new UserAddressesAdapter(addresses, selectable);
        adapter.setHasStableIds(true);
        getBinding().contentLayout.resultsList.setAdapter(adapter);
    }

    private void onAddressesResult(DataSource<UserAddressesResponse> dataSource) {
        // A SUCCESS with null data is treated like a failure and goes through handleError.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showAddresses(dataSource.data.getClientAddresses());
        } else {
            handleError(dataSource);
            // Only NO_INTERNET gets state 4; every other failure shows state 3.
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                getViewModel().setViewState(4);
            } else {
                getViewModel().setViewState(3);
            }
        }
    }

    private void openAddAddress(Void empty) {
        AddNewAddressActivity.start(this);
    }

    private void onAddressSelected(Void empty) {
        // -1 means no row is selected, which is the state after every successful load; the user
        // then gets a message instead of an empty result.
        if (adapter.getSelectedPosition() == -1) {
            showMessage(getResources().getString(R.string.empty_address));
        } else {
            Intent intent = new Intent();
            Bundle args = new Bundle();
            // The chosen address is Parceler-wrapped in a Bundle, and both the Bundle and the
            // Intent extra use the key IntentConstants.ADDRESS, so the caller must unwrap it the
            // same way.
            args.putParcelable(IntentConstants.ADDRESS, Parcels.wrap(addresses.get(adapter.getSelectedPosition())));
            intent.putExtra(IntentConstants.ADDRESS, args);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onDeleteResult(DataSource<Integer> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // The Integer carried back is the adapter position captured when the delete dialog was
            // opened, not the address id.
            int position = dataSource.data;
            removeAddressAt(position);
            showEmptyStateIfNoAddresses();
        } else {
            handleError(dataSource);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void confirmDelete(UserAddress address, int position, AnimatedDialogHelper.DialogFragment fragment) {
        fragment.dismiss();
        // The server delete is keyed by the address id, while the position captured when the
        // dialog opened rides along for removing the row later.
        getViewModel().deleteAddress(address.getId(), position);
    }

    public static void start(Activity context, boolean selectable) {
        Intent i = new Intent(context, UserAddressesActivity.class);
        i.putExtra("enableSelection", selectable);
        // Only selection mode produces a result, so only then is the screen started for
        // REQUEST_ADDRESS.
        if (selectable)
            context.startActivityForResult(i, IntentConstants.REQUEST_ADDRESS);
        else
            context.startActivity(i);
    }

    private void removeAddressAt(int position) {
        // Example: with the selection at 3, removing row 1 moves it to 2, removing row 3 clears it
        // to -1, and removing row 5 leaves it at 3.
        addresses.remove(position);
        // The selection follows its address: cleared with it, or moved up when a row above goes.
        if (adapter.getSelectedPosition() >= position)
            adapter.setSelectedPosition(adapter.getSelectedPosition() == position ? -1 : adapter.getSelectedPosition() - 1);
        // A full refresh makes every remaining row rebind with its new position and selection
        // style.
        adapter.notifyDataSetChanged();
    }

    private void showAddresses(List<UserAddress> addresses) {
        // A null or empty list only switches to the empty state and leaves the adapter's items as
        // they were.
        if (addresses == null || addresses.isEmpty()) {
            getViewModel().setViewState(3);
        } else {
            getViewModel().setViewState(2);
            // Each load clears any earlier selection before the new items go to the adapter.
            adapter.setSelectedPosition(-1);
            adapter.updateItems(addresses);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.addresses));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClick);
    }

    private void showDeleteDialog(UserAddress address, int position) {
        // The positive button deletes using the address and position captured here; closing or
        // cancelling the dialog does nothing.
        new AnimatedDialogHelper.Builder(this)
                .setMessage(R.string.delete_address_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.delete, fragment -> confirmDelete(address, position, fragment))
                .setNegativeButton(getResources().getString(R.string.close), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Four observers tied to this activity's lifecycle: two request results and two click events
     * from the ViewModel.
     */
    @Override
    protected void observeLiveData() {
        // Load addresses result.
        getViewModel().getAddressesResult().observe(this, this::onAddressesResult);
        // Click open add address
        getViewModel().getAddAddressEvent().observe(this, this::openAddAddress);
        // Click select address event
        getViewModel().getSelectAddressEvent().observe(this, this::onAddressSelected);
        // Delete address result.
        getViewModel().getDeleteResult().observe(this, this::onDeleteResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        // Setting the lifecycle owner lets LiveData referenced in the layout expressions update
        // the views.
        getBinding().setLifecycleOwner(this);
        getBinding().contentLayout.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        // readSelectionFlag must run before showSelectionViews and setupRecycler, since both read
        // selectable.
        readSelectionFlag();
        showSelectionViews();
        setupRecycler();
    }

    @Override
    public AddressesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(AddressesViewModel.class);
    }

    @Override
    public int getViewModelId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add-address screen refetches the list.
        loadAddresses();
    }

    @Override
    protected void onStart() {
        // adapter stays null until setupRecycler has run, hence the check.
        if (adapter != null)
            adapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (adapter != null) {
            // Drops the adapter's reference to this activity while it is stopped; onStart sets it
            // again.
            adapter.clearListener();
        }
        super.onStop();
    }

    @Override
    public void onDeleteAddress(UserAddress address, int position) {
        // Called with the row's address and position; deletion waits for confirmation in the
        // dialog.
        showDeleteDialog(address, position);
    }

}
