/*
 * Declares the three views of a success message layout and one view-model variable for a subclass
 * to bind. The constructor stores the views once, and viewModel stays null until setViewModel
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import success.ShowSuccessMessageViewModel;

/**
 * Base of the success message screen: the message, its subtitle and the image.
 */
public abstract class ShowSuccessMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView successImage;
    protected ShowSuccessMessageViewModel viewModel;

    /**
     * Both TextViews share one type, so the caller must pass the message before the subtitle.
     */
    protected ShowSuccessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView subtitleText, ImageView successImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.successImage = successImage;
    }

    public abstract void setViewModel(ShowSuccessMessageViewModel viewModel);
}
