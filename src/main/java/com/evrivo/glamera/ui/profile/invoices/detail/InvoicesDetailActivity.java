/*
 * Shows one invoice, whose id comes in as an intent extra, and lets the user share it as an image.
 * setupViews fills the toolbar, creates an empty services adapter and starts the load.
 * observeViewModel sends invoice results to handleInvoiceData and shared-file results to
 * onImageSaved. A usable result is bound to the layout, and its booking's services go to the
 * adapter. Sharing renders the invoice container to a bitmap and hands it to ShareUtils with this
 * activity as listener, and shareImage sends a file out through a chooser.
 */
package com.evrivo.glamera.ui.profile.invoices.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityInvoicesDetailBinding;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.glamera.utils.ShareUtils;
import com.evrivo.glamera.utils.ViewBitmapUtils;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import invoicedetail.InvoicesDetailViewModel;

import java.io.File;
import java.util.ArrayList;

public class InvoicesDetailActivity extends BaseActivity<ActivityInvoicesDetailBinding, InvoicesDetailViewModel> implements ShareUtils.ShareListener {

    /**
     * Created in setupViews; bindInvoiceResult adds the booking's services to it.
     */
    InvoicesDetailAdapter adapter;


    @Override
    public InvoicesDetailViewModel getViewModel() {
        // A new provider is built on each call, but it returns the same view model instance for
        // this activity, so every call sees the same live data and view state.
        return new ViewModelProvider(this, viewModelFactory).get(InvoicesDetailViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoices_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        getViewModel().getInvoiceLiveData().observe(this, this::handleInvoiceData);
        getViewModel().getShareFileLiveData().observe(this, this::onImageSaved);

    }

    @Override
    protected void setupViews() {
        super.setupViews();
        getViewDataBinding().setViewModel(getViewModel());
        getViewDataBinding().toolbarLayout.actionButton.setImageResource(R.drawable.ic_share_white);
        getViewDataBinding().toolbarLayout.actionButton.setVisibility(View.VISIBLE);
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);

        ViewUtils.setupRecyclerView(getViewDataBinding().servicesRecyclerView, true);
        adapter = new InvoicesDetailAdapter(new ArrayList<>());
        getViewDataBinding().servicesRecyclerView.setAdapter(adapter);

        loadInvoiceId();
        getViewDataBinding().stateLayout.setViewModel(getViewModel());
        getViewDataBinding().toolbarLayout.actionButton.setOnClickListener(this::onShareClicked);


    }

    private void loadInvoiceId() {
        // State 1 is set before the request, and handleInvoiceData later moves to 2 on a usable
        // result or to 3 otherwise.
        getViewModel().setViewState(1);
        getViewModel().loadInvoice(getIntent().getIntExtra(IntentConstants.EXTRA_ID, 0));
    }

    private void handleInvoiceData(DataSource<InvoiceOneResponse> dataSource) {
        // All three checks must pass, so a success with no data or no result goes down the same
        // error path as a failed load.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null &&
                dataSource.data.getResult() != null) {
            getViewModel().setViewState(2);
            bindInvoiceResult(dataSource.data.getResult());
        } else {
            handleError(dataSource);
            getViewModel().setViewState(3);
        }
    }

    private void onImageSaved(File file) {
        // Reached when the view model's shared-file live data emits, and the loading indicator is
        // hidden once the chooser has been started.
        shareImage(file.getAbsolutePath());
        hideLoading();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        shareScreenshot();
    }

    public static void start(Activity activity, int id) {
        Intent starter = new Intent(activity, InvoicesDetailActivity.class);
        starter.putExtra(IntentConstants.EXTRA_ID, id);
        activity.startActivity(starter);
    }


    private void bindInvoiceResult(InvoiceOneResponse.Result result) {
        // If either is null the adapter is left untouched, but the result is still bound to the
        // layout below.
        if (result.getBooking() != null && result.getBooking().getServices() != null) {
            adapter.addItems(result.getBooking().getServices());
        }

        getViewDataBinding().setResult(result);
    }

    private void shareScreenshot() {
        // The bitmap takes the size of the container's first child, so the container must have a
        // child that is already laid out when share is tapped.
        int height = getViewDataBinding().invoiceContainer.getChildAt(0).getHeight();
        int width = getViewDataBinding().invoiceContainer.getChildAt(0).getWidth();
        Bitmap bitmap = ViewBitmapUtils.getBitmapFromView(getViewDataBinding().
                invoiceContainer, height, width);

        // This activity is passed as the ShareUtils.ShareListener, and its shareImage method is
        // implemented below.
        ShareUtils.getInstance().shareBitmap(this, bitmap, this);
    }

    /**
     * Sends the file as a content URI of the app's file provider, readable by the receiving app,
     * as a stream extra of JPEG type through a system chooser.
     */
    @Override
    public void shareImage(String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        Log.e("invoices", filePath);
        // The authority is the package name plus ".fileprovider", so a provider with that
        // authority must be declared and must cover the file's directory, or getUriForFile throws
        // IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filePath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share image using"));
    }
}
