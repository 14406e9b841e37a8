package notification;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.relaxGate.R;

import app.databinding.ContentGeneralBinding;
import base.BaseFragment;

/**
 * Notification fragment: the DI map registers it; nothing in the app opens it. Its view is the
 * general state layout over its view model.
 */
public class NotificationFragment extends BaseFragment<ContentGeneralBinding, NotificationViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public NotificationViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(NotificationViewModel.class);
    }
}
