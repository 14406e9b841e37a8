/*
 * Lists the branches of the business given by the "businessID" extra in a RecyclerView, and opens
 * provider details for a tapped branch. setUp builds the toolbar and the list, then starts the
 * fetch through BranchViewModel. The observed result drives the view state: 1 before fetching, 2
 * for a non-empty list, 3 for a null or empty list and 4 when there is no internet. The adapter's
 * click listener is set in onStart and cleared in onStop, so taps reach this activity only while
 * it is started.
 */
package com.evrivo.glamera.ui.main.branch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import app.databinding.ActivityBranchBinding;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BranchActivity extends BaseActivity<ActivityBranchBinding, BranchViewModel> implements BranchAdapter.OnBranchClickListener {
    /**
     * The same list instance is handed to the adapter at construction.
     */
    private List<Branch> branches = new ArrayList<>();
    private BranchAdapter branchAdapter;

    @Inject
    AppPreferences appPreferences;

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void setUp() {
        setupToolbar();
        setupRecyclerView();
        loadBranches();
    }


    @Override
    protected void subscribeToLiveData() {
        getViewModel().getBranchesResult().observe(this, this::handleBranchesResult);
    }

    /**
     * The fetch uses 0 when the extra is absent, which is what startBranch produces.
     */
    private void loadBranches() {
        getViewModel().setViewState(1);
        getViewModel().fetchBranches(getIntent().getIntExtra("businessID", 0));
    }

    /**
     * Change animations are disabled with zero duration so that updated rows redraw in place
     * without a crossfade.
     */
    private void setupRecyclerView() {
        ViewUtils.setupRecyclerView(getViewDataBinding().listLayout.resultsList, true);
        branchAdapter = new BranchAdapter(branches);
        getViewDataBinding().listLayout.resultsList.setAdapter(branchAdapter);
        getViewDataBinding().listLayout.resultsList.setPadding(0, 0, 0, 0);
        RecyclerView.ItemAnimator animator = getViewDataBinding().listLayout.resultsList.getItemAnimator();
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
            animator.setChangeDuration(0L);
        }
    }

    /**
     * A success with null data counts as a failure and goes to handleError. Only NO_INTERNET also
     * sets state 4; other failures leave the view state as it was.
     */
    private void handleBranchesResult(DataSource<ProviderAddressResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showBranches(dataSource.data.getResult());
        } else {
            handleError(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                getViewModel().setViewState(4);
            }
        }
    }

    /**
     * The view model is bound to both the root and the included list layout. The lifecycle owner
     * lets bound LiveData update the views automatically.
     */
    @Override
    protected void performDataBinding() {
        super.performDataBinding();
        getViewDataBinding().setViewModel(getViewModel());
        getViewDataBinding().setLifecycleOwner(this);
        getViewDataBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    public BranchViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BranchViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // binding variable id of the view model
        return 16;
    }

    /**
     * No business id is passed, so loadBranches falls back to 0. Unlike HomeActivity, the caller
     * is not finished.
     */
    public static void startBranch(Activity activity) {
        Intent branchIntent = new Intent(activity, BranchActivity.class);
        activity.startActivity(branchIntent);
    }

    public static void startBranchForBusiness(Activity activity, int businessId) {
        Intent branchIntent = new Intent(activity, BranchActivity.class);
        branchIntent.putExtra("businessID", businessId);
        activity.startActivity(branchIntent);
    }


    @Override
    public void onBranchClicked(Branch branch) {
        // The branch id is a String, and parseInt throws NumberFormatException if it is not
        // numeric.
        ProviderDetailsActivity.startProviderDetails(this, Integer.parseInt(branch.getId()), 0, false,0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch;
    }

    private void showBranches(List<Branch> branches) {
        if (branches != null && !branches.isEmpty()) {
            getViewModel().setViewState(2);
            branchAdapter.updateItems(branches);
        } else
            getViewModel().setViewState(3);
    }

    /**
     * The null check covers the case where the adapter has not yet been created by
     * setupRecyclerView.
     */
    @Override
    public void onStart() {
        if (branchAdapter != null)
            branchAdapter.setListener(this);

        super.onStart();
    }

    @Override
    public void onStop() {
        // Rows bound after this point get a null listener until onStart sets it again.
        if (branchAdapter != null)
            branchAdapter.clearListener();
        super.onStop();
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        setTitle("");
        getViewDataBinding().toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.branches));
        // The toolbar back button goes through onBackPressed, so it behaves like the system Back
        // key.
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
}
