package order;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.databinding.ContentGeneralBinding;
import base.BaseFragment;

/**
 * Order fragment: the DI map registers it; nothing in the app opens it. Its view is the general state layout over its view model.
 */
public class OrderFragment extends BaseFragment<ContentGeneralBinding, OrderViewModel> {

    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public OrderViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(OrderViewModel.class);
    }
}
