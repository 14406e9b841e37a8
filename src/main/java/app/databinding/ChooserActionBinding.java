/*
 * Base binding for one chooser entry: one anchor view and two bindable slots, the action to show
 * and the presenter that handles it. A concrete subclass fills both slots through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.utils.action_chooser_pop_up.adapter.ChooserPresenter;

public abstract class ChooserActionBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ChooserAction chooserAction;
    @Bindable
    protected ChooserPresenter chooserPresenter;

    @NonNull
    public final View anchorView;

    protected ChooserActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View anchorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
    }

    public abstract void setChooserAction(@Nullable ChooserAction chooserAction);

    /**
     * This setter feeds the chooserPresenter field even though the names differ; null is allowed.
     */
    public abstract void setPresenter(@Nullable ChooserPresenter presenter);
}
