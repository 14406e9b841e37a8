/*
 * Shows the user's transactions as a list and opens a detail screen when one is tapped. setupViews
 * builds the adapter, then starts a fetch through the view model. The result arrives in
 * handleInvoicesResult, which switches the page state and fills the adapter. The activity is the
 * adapter's click listener only between onStart and onStop.
 */
package com.evrivo.glamera.ui.profile.invoices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityInvoicesBinding;

import invoices.InvoicesViewModel;

public class InvoicesActivity extends BaseActivity<ActivityInvoicesBinding, InvoicesViewModel> implements InvoicesAdapter.TransactionClickListener {

    private InvoicesAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InvoicesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getTransactionsResult().observe(this, this::handleInvoicesResult);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter is null if onStart runs before setupViews has created it. Later starts
        // re-attach the listener that onStop removed.
        if (adapter!=null){
            adapter.setListener(this);
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The shared helper configures the list before the adapter is attached.
        ViewUtils.setupRecyclerView(getBinding().contentInvoices.recyclerView, true);

        adapter = new InvoicesAdapter(new ArrayList<>());
        getBinding().contentInvoices.recyclerView.setAdapter(adapter);
        getBinding().toolbarLayout.toolbarTitle.setText(getString(R.string.invoces));

        getBinding().toolbarLayout.backButton.setOnClickListener(this::handleBackClick);

        // The first load is started here, after the adapter exists, so the result observer always
        // has somewhere to put items.
        loadInvoices();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    // Page states: 1 = loading, 2 = content, 3 = empty
    private void loadInvoices() {
        getViewModel().setViewState(1);
        getViewModel().fetchTransactions();
        // Both the outer and the included layout are bound to the same view model, so either can
        // react to the page state.
        getBinding().setViewModel(getViewModel());
        getBinding().contentInvoices.setViewModel(getViewModel());
    }

    private void handleInvoicesResult(DataSource<TransactionResponse> response) {
        // The pull-to-refresh spinner stops on every result, success or not.
        getBinding().contentInvoices.swipeRefresh.setRefreshing(false);

        // A successful response with an empty list is treated like a failure: it goes through
        // handleError and then shows the empty state.
        if (response.status == DataSource.Status.SUCCESS && response.data != null && !response.data.getTransactions().isEmpty()) {
            getViewModel().setViewState(2);
            showTransactions(response.data.getTransactions());
        } else {
            handleError(response);
            getViewModel().setViewState(3);
        }
    }

    private void showTransactions(List<Transaction> transactions) {
        adapter.addItems(transactions);
    }


    @Override
    public InvoicesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(InvoicesViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoices;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the listener while stopped keeps the adapter from holding on to this activity.
        // Rows bound earlier keep the reference they were given at bind time.
        adapter.clearListener();
    }

    @Override
    public void onItemClick(Transaction transaction) {
        // Only the transaction id is passed on to the detail screen.
        InvoicesDetailActivity.start(this, transaction.getId());
    }
}
