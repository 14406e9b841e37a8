/*
 * Shows a blurred dialog where the user types a booking note, then hands the trimmed text to a
 * registered listener. Callers set the listener, the activity used for messages and any existing
 * note before the dialog is created, because onCreateDialog reads noteText once to prefill the
 * field. ButterKnife binds the note field and both buttons in onCreateDialog, and the Unbinder is
 * released in onDestroyView. The positive button rejects blank input with a message and keeps the
 * dialog open. Otherwise it passes the note on and dismisses.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.relaxGate.R;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class AddBookingNotePopUp extends SupportBlurDialogFragment {

    private Unbinder unbinder;
    private Activity activity;
    @BindView(R.id.et_note)
    EditText etNote;
    private OnNoteSubmitListener listener;
    private String noteText;

    public void setListener(OnNoteSubmitListener listener) {
        this.listener = listener;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blurring is used only on API 22 (LOLLIPOP_MR1) and above; older devices get
        // false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressLint("RestrictedApi") Context context = Objects.requireNonNull(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The layout is inflated with a null parent because the AlertDialog supplies the
        // container, which is why the InflateParams lint warning is suppressed.
        @SuppressLint("RestrictedApi") View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_add_booking_note, null);

        // Binding must come before the prefill below, since this call assigns etNote.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog does not dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // A null or empty note leaves the field blank.
        if (noteText != null && !noteText.isEmpty())
            etNote.setText(noteText);

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {
        // Whitespace-only text counts as empty: "  " trims to "", so the empty-note message shows
        // and the dialog stays open.
        if (etNote.getText().toString().trim().isEmpty()) {
            DeviceUtils.showMessage(activity, getResources().getString(R.string.empty_booking_note));
            return;
        }
        // The listener gets the trimmed text, so " hi " arrives as "hi".
        listener.onNoteSubmit(etNote.getText().toString().trim());
        dismiss();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface OnNoteSubmitListener {
        void onNoteSubmit(String note);
    }
}
