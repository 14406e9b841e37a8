/*
 * Abstract binding for an app-feedback screen that holds only an included transparent toolbar and
 * a protected AppFeedbackViewModel, which a generated subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;

public abstract class AppFeedbackBinding extends ViewDataBinding {

    // views
    public final ToolbarTransparentBinding toolbar;
    // variables
    protected AppFeedbackViewModel viewModel;

    protected AppFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AppFeedbackViewModel ViewModel);

}
