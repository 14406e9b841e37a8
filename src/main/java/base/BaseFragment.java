/*
 * Gives every fragment the screen-base setup, scoped to the fragment's view: the binding, its
 * lifecycle owner and the base observers all follow the view's lifecycle. Loading, messages,
 * errors and keyboard hiding are not handled here but forwarded to the host BaseActivity, so the
 * fragment has to sit in one.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.relaxGate.R;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the fragments, as BaseActivity is of the screens: injection on attach, the layout
 * inflated with data binding, then the binding, observers and views hooks under their names.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    /**
     * Replaced on each onCreateView, so it always belongs to the current view.
     */
    private B viewDataBinding;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public V getViewModel() {
        return createViewModel();
    }

    public V createViewModel() {
        return getViewModel();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    public BaseActivity<?, ?> getBaseActivity() {
        // Casts the host activity, so a host that is not a BaseActivity throws ClassCastException;
        // every message, loading and error call below goes through this host.
        return (BaseActivity<?, ?>) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before any view is
        // created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false: the container only supplies layout parameters, and the fragment
        // framework adds the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view's lifecycle owner, not the fragment's, so layout bindings stop when the
        // view is destroyed while the fragment lives on.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        observeViewModel();
        // The observers are tied to the view lifecycle, so a recreated view registers fresh ones
        // and the old ones are dropped rather than doubled. Unlike the screen base,
        // requestStartedEvent is not observed here.
        observeBaseEvents(getViewModel());
        viewDataBinding.executePendingBindings();
        setupViews();
    }

    protected void bindViewModel() {
        setUpBinding();
    }

    protected void setUpBinding() {
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
    }

    protected void observeViewModel() {
        setUpObservers();
    }

    protected void setUpObservers() {
    }

    protected void setupViews() {
        setUpViews();
    }

    protected void setUpViews() {
    }

    private void observeBaseEvents(BaseViewModel viewModel) {
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.TRUE.equals(loading)) getBaseActivity().showLoading();
            else getBaseActivity().hideLoading();
        });
        viewModel.getMessageEvent().observe(getViewLifecycleOwner(), message -> showMessage(message.getMessage()));
        viewModel.getGeneralErrorEvent().observe(getViewLifecycleOwner(), v -> showMessage(getString(R.string.general_error)));
        viewModel.getNoInternetEvent().observe(getViewLifecycleOwner(), v -> showMessage(getString(R.string.no_internet)));
        viewModel.getHideKeyboardEvent().observe(getViewLifecycleOwner(), v -> getBaseActivity().hideKeyboard());
    }

    public void handleError(DataSource<?> dataSource) {
        getBaseActivity().handleError(dataSource);
    }

    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    public String getLanguage() {
        // requireContext throws when the fragment is not attached, and so does setLanguage.
        return LocaleHelper.INSTANCE.getLocale(requireContext()).getLanguage();
    }

    public void setLanguage(String language) {
        LocaleHelper.INSTANCE.setLocale(requireContext(), new Locale(language));
    }
}
