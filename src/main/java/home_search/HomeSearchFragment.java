package home_search;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import app.databinding.ContentGeneralBinding;
import base.BaseFragment;

/**
 * Home search fragment: the DI map registers it; nothing in the app opens it. Its view is the general state layout over its view model.
 */
public class HomeSearchFragment extends BaseFragment<ContentGeneralBinding, HomeSearchViewModel> {

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public HomeSearchViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(HomeSearchViewModel.class);
    }
}
