/*
 * Gives every screen the same setup when it is created, with subclasses filling in the last link
 * of each hook chain. The base observers turn the view model's loading flag and one-off events
 * into one loading dialog, long toasts and keyboard hiding. Fragments send their loading, messages
 * and failed DataSource results here through their host screen.
 */
package base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.DialogHelper;
import com.evrivo.relaxGate.R;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Base of the screens: injects them, inflates the screen's layout with data binding, hands the
 * view model to the binding, and shows the view model's loading flag, events and failures. The
 * hooks run in this order: binding, observers, pending bindings, views. Each hook has the several
 * names the screens override; every name runs, each through the next.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends LocaleAwareCompatActivity {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    @Inject
    protected DialogHelper dialogHelper;

    /**
     * Set in initialize and kept for the screen's life; both getters return this same binding.
     */
    private B viewDataBinding;
    /**
     * Null until the first showLoading; after that, one dialog is reused for every show and hide.
     */
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public int getBindingVariable() {
        return getViewModelId();
    }

    public int getViewModelId() {
        return getViewModelVariableId();
    }

    public int getViewModelVariableId() {
        return 0;
    }

    public V getViewModel() {
        return createViewModel();
    }

    public V createViewModel() {
        return getViewModel();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    public B getBinding() {
        return viewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and initialize, so viewModelFactory and
        // dialogHelper are set before any hook or observer reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initialize();
    }

    protected void initialize() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // With the screen as lifecycle owner, LiveData used in the layout updates the views in
        // step with the screen's lifecycle.
        viewDataBinding.setLifecycleOwner(this);
        performDataBinding();
        observeViewModel();
        observeBaseEvents(getViewModel());
        // Applies the bindings now rather than on the next frame, so setUp sees views already
        // filled from the view model.
        viewDataBinding.executePendingBindings();
        setUp();
    }

    protected void performDataBinding() {
        bindViewModel();
    }

    /**
     * Each link calls the next, so an override that skips super cuts off the links after it;
     * setupBinding is where the view model actually reaches the binding.
     */
    protected void bindViewModel() {
        setupBinding();
    }

    protected void setupBinding() {
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
    }

    protected void observeViewModel() {
        setupObservers();
    }

    protected void setupObservers() {
        subscribeToLiveData();
    }

    protected void subscribeToLiveData() {
        observeLiveData();
    }

    protected void observeLiveData() {
        setUpObservers();
    }

    protected void setUpObservers() {
    }

    protected void setUp() {
        setupViews();
    }

    protected void setupViews() {
        initViews();
    }

    protected void initViews() {
        setUpViews();
    }

    protected void setUpViews() {
    }

    private void observeBaseEvents(BaseViewModel viewModel) {
        viewModel.getLoading().observe(this, loading -> {
            // Boolean.TRUE.equals treats a null value like false, so null hides the dialog.
            if (Boolean.TRUE.equals(loading)) showLoading();
            else hideLoading();
        });
        viewModel.getMessageEvent().observe(this, message -> showMessage(message.getMessage()));
        viewModel.getGeneralErrorEvent().observe(this, v -> showMessage(getString(R.string.general_error)));
        viewModel.getNoInternetEvent().observe(this, v -> showMessage(getString(R.string.no_internet)));
        viewModel.getHideKeyboardEvent().observe(this, v -> hideKeyboard());
        viewModel.getRequestStartedEvent().observe(this, v -> hideKeyboard());
    }

    /**
     * API_FAIL shows the server's message, NO_INTERNET its own message, anything else a general
     * one.
     */
    public void handleError(DataSource<?> dataSource) {
        // An API_FAIL with a null message falls to the else branch and, not being NO_INTERNET,
        // shows general_error rather than an empty toast.
        if (dataSource.status == DataSource.Status.API_FAIL && dataSource.message != null)
            showMessage(dataSource.message);
        else
            showMessage(getString(dataSource.status == DataSource.Status.NO_INTERNET ? R.string.no_internet : R.string.general_error));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showLoading() {
        if (loadingDialog == null) loadingDialog = dialogHelper.createLoadingDialog(this);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing before the first showLoading, when no dialog exists yet.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * The merchant token the payment gateway is opened with (a setting).
     */
    public String getPaymentToken() {
        return getString(R.string.payment_token);
    }

    public void hideKeyboard() {
        ActivityUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog that is still showing before the screen is torn down.
        hideLoading();
        super.onDestroy();
    }
}
