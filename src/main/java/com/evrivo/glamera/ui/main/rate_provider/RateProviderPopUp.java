/*
 * A blurred, full-screen dialog that asks the user to rate the provider of a booking. The caller
 * sets the booking and the listener before showing it. onCreateDialog inflates the layout, binds
 * views through ButterKnife, fills in the date, name and image, and shows the comment box only
 * while the rating is above zero. Submit needs a non-zero rating; it dismisses the dialog and then
 * passes the booking id, the account setup id, the rating and the comment to the listener. Close
 * and skip only dismiss it.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class RateProviderPopUp extends SupportBlurDialogFragment {

    public interface OnRateSubmitListener {
        void onRateSubmitted(int bookingId, int agentId, float rate, String comment);
    }
    private OnRateSubmitListener listener;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_salon_name)
    TextView tvSalonName;
    @BindView(R.id.iv_salon_image)
    RoundedImageView ivSalonImage;
    @BindView(R.id.rate)
    ScaleRatingBar ratingBar;
    @BindView(R.id.et_comment)
    EditText comment;

    private Booking booking;
    private Unbinder unbinder;

    @Override
    protected boolean isRenderScriptEnable() {
        // Blur through RenderScript is turned on only from API 22 (LOLLIPOP_MR1) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            return true;
        else
            return false;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @OnClick({R.id.btn_close, R.id.btn_skip})
    void onCloseClicked() {
        dismiss();
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment is not attached to an activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_rate_provider, null);
        // The unbinder is kept so onDestroyView can release these view fields and click listeners.
        unbinder = ButterKnife.bind(this, view);

        builder.setView(view);

        Dialog dialog = builder.create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so only the close, skip and submit buttons
        // end it.
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Restored by the system (a turned screen) the pop-up has no booking: it closes, and the
        // home page shows a new one.
        if (booking != null) bindBookingDetails();
        else dismissAllowingStateLoss();
        // The listener is attached even on the dismiss path, because the views are already bound.
        setupRatingListener();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, after the dialog has been created, so the window is stretched to
            // fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setListener(OnRateSubmitListener listener) {
        this.listener = listener;
    }

    private void bindBookingDetails() {
        // The image is loaded only for a non-empty path, and no progress bar is passed in.
        if (booking.getImagePath() != null
                && !booking.getImagePath().isEmpty())
            ImageLoader.loadImage(ivSalonImage, booking.getImagePath(), null);

        // Builds the text as the formatted date, the "at" string resource and the formatted time,
        // joined by single spaces.
        tvDate.setText(booking.getDateFormatted() + " " + getResources().getString(R.string.at) + " " + booking.getTimeFormatted());
        tvSalonName.setText(booking.getSiteName());
    }

    private void setupRatingListener() {
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
    }

    private void onRatingChanged(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // A zero rating hides the comment box, and any non-zero rating shows it.
        comment.setVisibility(rating == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_submit_review)
    void onSubmitClicked() {
        // A zero rating shows a message and keeps the dialog open.
        if (ratingBar.getRating() == 0) {
            DeviceUtils.showMessage(ratingBar.getContext(), getResources().getString(R.string.empty_rate));
        } else {
            // Dismisses first, then reports the rating and the comment text to the listener.
            dismiss();
            listener.onRateSubmitted(booking.getId(), booking.getAccountSetupId(), ratingBar.getRating(), comment.getText().toString());
        }
    }
}
