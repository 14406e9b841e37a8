/*
 * Loads the user's purchases once its views are set up and shows them in a list under its own
 * toolbar. setupViews creates the adapter and requests the data, and observeViewModel sends each
 * result to handlePurchasesData. A non-empty success fills the adapter. The adapter gets this
 * activity as its click listener in onStart, and onStop asks it to save its states.
 */
package com.evrivo.glamera.ui.profile.purchases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ToolbarListBinding;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.glamera.ui.profile.purchases.purchase_details.PurchaseDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import purchaselist.MyPurchaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists purchases loaded by MyPurchaseViewModel and opens PurchaseDetailsActivity for a clicked
 * transaction.
 */
public class MyPurchaseActivity extends BaseActivity<ToolbarListBinding, MyPurchaseViewModel>
        implements PurchaseAdapter.PurchaseListener {

    PurchaseAdapter adapter;

    private void handlePurchasesData(DataSource<PurchasesResponse> dataSource) {
        // An empty result list is handled like a failure: handleError runs and state 3 is shown
        // instead of an empty list.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null &&
                !dataSource.data.getResult().isEmpty()) {
            getViewModel().setViewState(2);
            showPurchases(dataSource.data.getResult());
        } else {
            handleError(dataSource);
            getViewModel().setViewState(3);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, MyPurchaseActivity.class);
        activity.startActivity(starter);
    }

    private void showPurchases(List<PurchasesResponse.TransactionPurchase> result) {
        adapter.addItems(result);
    }


    @Override
    public MyPurchaseViewModel getViewModel() {
        // Each call builds a provider, but it returns the same view model for this activity, so
        // live data and view state are shared across calls.
        return new ViewModelProvider(this, viewModelFactory).get(MyPurchaseViewModel.class);

    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_purchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getPurchasesLiveData().observe(this, this::handlePurchasesData);

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setPresenter(getViewModel());
        // Setting the lifecycle owner lets the layout observe the LiveData it reads from the view
        // model.
        getViewDataBinding().setLifecycleOwner(this);
        getViewDataBinding().listGeneral.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        ViewUtils.setupRecyclerView(getViewDataBinding().listGeneral.resultsList, true);
        adapter = new PurchaseAdapter(new ArrayList<>());
        getViewDataBinding().toolbar.toolbarTitle.setText(getString(R.string.myPurchases));
        getViewDataBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getViewDataBinding().listGeneral.resultsList.setAdapter(adapter);

        // State 1 is set before the request, and handlePurchasesData moves to 2 or 3 when the
        // result arrives.
        getViewModel().setViewState(1);
        getViewModel().loadPurchases();
    }

    @Override
    public void onPurchaseClicked(PurchasesResponse.TransactionPurchase transaction) {
        // The whole transaction object is passed to the details screen, not an id.
        PurchaseDetailsActivity.start(this, transaction);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // This needs the adapter created in setupViews, and the listener is set again on every
        // start.
        adapter.setListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.saveStates();
    }
}
