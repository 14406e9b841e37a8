/*
 * Shows one purchase handed over by start. start wraps the purchase with Parceler into a Bundle
 * that is nested inside the launching Intent. loadPurchaseDetails, run from initViews, unwraps it
 * and gives it to the data-binding layout. bindViewModel points the layout's callback variable at
 * the view model, and the toolbar gets a fixed title and a back button.
 */
package com.evrivo.glamera.ui.profile.purchases.purchase_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import app.databinding.TransactionPurchaseBinding;

import org.parceler.Parcels;

import purchase.PurchaseDetailsViewModel;

public class PurchaseDetailsActivity extends BaseActivity<TransactionPurchaseBinding, PurchaseDetailsViewModel> {

    private PurchasesResponse.TransactionPurchase purchase;

    //region Helper Methods
    private void loadPurchaseDetails() {
        Intent intent = getIntent();
        // The same key names both the nested Bundle extra and the Parcelable inside it, matching
        // start. If the Intent carries no such Bundle, purchase stays null and the layout's
        // transaction variable is never set.
        Bundle extras = intent.getBundleExtra("KEY_PURCHASE_DETAILS");
        if (extras != null) {
            Parcelable wrapper = extras.getParcelable("KEY_PURCHASE_DETAILS");
            this.purchase = Parcels.unwrap(wrapper);
            getBinding().setTransaction(purchase);
        }
    }

    /**
     * Takes a View so it can be passed as a method reference where a View.OnClickListener is
     * expected.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity parent, PurchasesResponse.TransactionPurchase purchase) {
        Intent intent = new Intent(parent, PurchaseDetailsActivity.class);
        Bundle extras = new Bundle();
        // The purchase is wrapped by Parcels.wrap here and unwrapped by Parcels.unwrap in loadPurchaseDetails, so
        // both sides must change together.
        Parcelable wrapper = Parcels.wrap(purchase);
        extras.putParcelable("KEY_PURCHASE_DETAILS", wrapper);
        intent.putExtra("KEY_PURCHASE_DETAILS", extras);
        parent.startActivity(intent);
    }
    //endregion

    //region Setup Methods
    private void setupToolbar() {
        getBinding().toolbar.toolbarTitle.setText(getString(R.string.myPurchases));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }
    //endregion

    //region Base Methods
    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setCallback(getViewModel());
    }

    @Override
    protected void initViews() {
        loadPurchaseDetails();
        setupToolbar();
    }

    @Override
    public PurchaseDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // getViewModel calls all share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(PurchaseDetailsViewModel.class);
    }

    @Override
    public int getViewModelId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_details;
    }
    //endregion
}
