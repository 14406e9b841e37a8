/*
 * Base binding for a contact form. It has four text inputs, an included transparent toolbar
 * binding and a bindable view model slot that a concrete subclass sets through setViewModel. The
 * constructor forwards the framework arguments to ViewDataBinding and stores each view in the
 * order given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final EditText phoneInput;
    /**
     * This is a nested binding, not a plain view, so the toolbar's own variables and rebinds are
     * handled by that binding object.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;

    @Bindable
    protected ContactUsViewModel viewModel;

    /**
     * All four inputs are EditTexts, so only argument position decides which field gets which
     * input.
     */
    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput
            , EditText emailInput, EditText messageInput, EditText phoneInput, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
}
