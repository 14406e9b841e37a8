/*
 * Builder writes its settings into a fresh inner DialogFragment, and show() adds that fragment
 * under the tag "animatedDialog". When the fragment is created it turns those fields into an
 * AlertDialog, and any button whose text was never set is left out. Every button tap goes through
 * click. The fields are plain members, so a dialog the system recreates loses them.
 */
package com.evrivo.glamera.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * A confirm dialog: title, coloured message, a positive and a negative button; it fades in. The
 * positive listener gets the dialog to dismiss; a null negative listener just closes it.
 */
public class AnimatedDialogHelper {

    /**
     * Receives the fragment, so the listener can dismiss it or act on it.
     */
    public interface OnClickListener {
        void onClick(DialogFragment dialog);
    }

    public static class Builder {
        private final FragmentActivity activity;
        /**
         * The fragment is created up front so each setter writes straight into it. One Builder
         * makes one dialog.
         */
        private final DialogFragment dialog = new DialogFragment();

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            // Resource-id overloads resolve the string immediately through the activity, so a
            // later language change does not update it.
            return setTitle(activity.getString(title));
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(activity.getString(message));
        }

        public Builder setMessageColor(int color) {
            dialog.messageColor = color;
            return this;
        }

        /**
         * Only the positive button takes a resource id, and only the negative button takes a plain
         * string.
         */
        public Builder setPositiveButton(int text, OnClickListener listener) {
            dialog.positiveText = activity.getString(text);
            dialog.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            dialog.negativeText = text;
            dialog.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // Set on the fragment, which applies it to the dialog it creates, so back presses and
            // outside taps follow it.
            dialog.setCancelable(cancelable);
            return this;
        }

        public void show() {
            // show commits a fragment transaction, so it must run before the activity saves its
            // state.
            dialog.show(activity.getSupportFragmentManager(), "animatedDialog");
        }
    }

    public static class DialogFragment extends androidx.fragment.app.DialogFragment {
        String title;
        String message;
        /**
         * This is an Integer so that null can mean no colour span, leaving the default text
         * colour.
         */
        Integer messageColor;
        String positiveText;
        String negativeText;
        OnClickListener positiveListener;
        OnClickListener negativeListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A null message becomes an empty string so the span range stays valid. The span
            // covers the whole text, for example 0 to 5 for "Hello".
            SpannableString text = new SpannableString(message == null ? "" : message);
            if (messageColor != null)
                text.setSpan(new ForegroundColorSpan(messageColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(text);
            // A button is added only when its text was set; a listener without text is ignored.
            if (positiveText != null) builder.setPositiveButton(positiveText, (d, w) -> click(positiveListener));
            if (negativeText != null) builder.setNegativeButton(negativeText, (d, w) -> click(negativeListener));
            AlertDialog alertDialog = builder.create();
            if (alertDialog.getWindow() != null)
                alertDialog.getWindow().setWindowAnimations(android.R.style.Animation_Toast);
            return alertDialog;
        }

        private void click(OnClickListener listener) {
            if (listener != null) listener.onClick(this);
            else dismiss();
        }
    }
}
