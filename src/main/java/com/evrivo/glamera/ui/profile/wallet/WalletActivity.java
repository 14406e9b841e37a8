/*
 * Shows the wallet with its history grouped by WalletHistoryAdapter. initViews sets up the
 * toolbar, the empty-state text and the list, then starts the load. Results come back through the
 * LiveData observed in observeViewModel and go to handleWalletResult, which either binds the
 * wallet and fills the adapter or reports the error. The numeric view state on the view model is
 * also bound to the layout and its header. It is set to 1 when loading starts, 2 after a wallet is
 * shown, 3 on failure and 4 when the status is NO_INTERNET.
 */
package com.evrivo.glamera.ui.profile.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import app.databinding.WalletBinding;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity<WalletBinding, WalletViewModel> {

    private WalletHistoryAdapter adapter;
    /**
     * Starts empty and serves only as the adapter's initial list; wallet data later reaches the
     * adapter through updateItems.
     */
    private List<GetWalletResponse.TransactionHistory> transactionHistory = new ArrayList<>();


    //region  Helper Methods
    private void loadWallet() {
        getViewModel().setViewState(1);
        getViewModel().loadWalletHistory();
    }

    private void setupRecyclerView() {
        ViewUtils.setupRecyclerView(getBinding().recyclerView, true);
        adapter = new WalletHistoryAdapter(transactionHistory);
        adapter.setHasStableIds(true);
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Only SUCCESS with non-null data goes to showWallet. Any other status, or SUCCESS with null
     * data, goes to handleError and then sets view state 4 for NO_INTERNET or 3 for anything else.
     */
    private void handleWalletResult(DataSource<GetWalletResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showWallet(result.data);
        } else {
            handleError(result);
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }

    //endregion

    //region Setup Methods
    private void setupEmptyState() {
        getBinding().header.emptyText.setText(getResources().getString(R.string.no_wallet_history));
    }

    /**
     * Uses adapter, so setupRecyclerView must run before any result arrives. initViews creates the
     * adapter before loadWallet starts the request.
     */
    private void showWallet(GetWalletResponse wallet) {
        if (wallet != null) {
            getBinding().setWallet(wallet);
            adapter.updateItems(wallet.getResult());
            getViewModel().setViewState(2);
        } else {
            getViewModel().setViewState(3);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // An empty activity title leaves only the custom toolbarTitle text visible in the action
        // bar.
        setTitle("");
        getBinding().toolbar.toolbarTitle.setText(getResources().getString(R.string.wallet));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }
    //endregion

    //region Base Methods
    @Override
    protected void observeViewModel() {
        getViewModel().getWalletHistory().observe(this, this::handleWalletResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        getBinding().setLifecycleOwner(this);
        getBinding().header.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        setupEmptyState();
        setupRecyclerView();
        loadWallet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public int getViewModelId() {
        return 16;
    }

    @Override
    public WalletViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(WalletViewModel.class);
    }
    //endregion
}
