/*
 * Builds the ad pop-up in onCreateDialog from the ad and listener set beforehand, so both setters
 * must run before the dialog is shown. They are plain fields, so a dialog the system recreates
 * starts with neither.
 */
package com.evrivo.glamera.ui.shared.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;

/**
 * Shows one ad's image; a tap on the image closes the pop-up and goes to the listener.
 */
public class AdsPopUp extends DialogFragment {

    public interface OnAdClickListener {
        void onAdClick();
    }

    private Ad ad;
    private OnAdClickListener listener;

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public void setOnAdClickListener(OnAdClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        // The pop-up is dismissed before the listener runs, so the listener acts after it closes.
        image.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onAdClick();
        });
        // With no ad the image stays empty. Loading is asynchronous unless the image is cached, so
        // the dialog can appear before the image does.
        if (ad != null) ImageLoader.loadImage(image, ad.getImagePath());
        return new AlertDialog.Builder(requireContext()).setView(image)
                .setNegativeButton(R.string.close, null).create();
    }
}
