/*
 * Full-screen blurred dialog that lets the user pick a normal or satellite map. Before showing it,
 * the caller sets the current type with setMapType and a listener with setListener. onCreateDialog
 * inflates the layout, binds its views and highlights the row matching the current type. A tap
 * highlights the chosen row, waits 300 ms, dismisses the dialog and reports the matching GoogleMap
 * constant to the listener.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.evrivo.relaxGate.R;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class ChooseMapTypePopUp extends SupportBlurDialogFragment {

    @BindView(R.id.bg_default) LinearLayout bgDefault;
    @BindView(R.id.tv_default) TextView tvDefault;
    @BindView(R.id.bg_satellite) LinearLayout bgSatellite;
    @BindView(R.id.tv_satellite) TextView tvSatellite;

    /**
     * Defaults to 0. A value that is neither normal nor satellite leaves both rows unhighlighted.
     */
    private int mapType;

    /**
     * Must be set before either row is tapped, since both selection handlers call it directly.
     */
    private OnMapTypeSelectedListener listener;
    private Unbinder unbinder;

    public interface OnMapTypeSelectedListener {
        void onMapTypeSelected(int mapType);
    }


    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Throws a NullPointerException at once when the fragment has no activity, before the
        // builder would use it.
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_choose_map_type, null);

        // Binding happens here because the view exists only inside this dialog; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);

        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog closes only through the close button or a choice, not by a tap outside it.
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);



        // Runs after binding, because it styles the bound row views.
        updateHighlight();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners once the view is gone.
        unbinder.unbind();
    }

    @Override
    protected boolean isActionBarBlurred() { return false; }

    @Override
    protected boolean isDimmingEnable() { return true; }

    @Override
    protected boolean isRenderScriptEnable() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1; }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.bg_default)
    void onDefaultMapClicked() {
        highlightDefault();
        // The 300 ms delay lets the new highlight show before the dialog goes away.
        new Handler().postDelayed(this::onDefaultSelected, 300);
    }

    @OnClick(R.id.bg_satellite)
    void onSatelliteMapClicked() {
        highlightSatellite();
        new Handler().postDelayed(this::onSatelliteSelected, 300);
    }

    /**
     * Dismisses first, then tells the listener, which changes the map in the activity.
     */
    private void onDefaultSelected() {
        dismiss();
        listener.onMapTypeSelected(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void onSatelliteSelected() {
        dismiss();
        listener.onMapTypeSelected(GoogleMap.MAP_TYPE_SATELLITE);
    }

    private void highlightDefault() {
        bgDefault.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue));
        tvDefault.setTextColor(getResources().getColor(R.color.darkBlue));
        bgSatellite.setBackground(null);
        tvSatellite.setTextColor(getResources().getColor(R.color.black));
    }

    private void highlightSatellite() {
        bgSatellite.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue));
        tvSatellite.setTextColor(getResources().getColor(R.color.darkBlue));
        bgDefault.setBackground(null);
        tvDefault.setTextColor(getResources().getColor(R.color.black));
    }

    private void updateHighlight() {
        if (mapType == GoogleMap.MAP_TYPE_NORMAL)
            highlightDefault();
        else if (mapType == GoogleMap.MAP_TYPE_SATELLITE)
            highlightSatellite();
    }

    public void setListener(OnMapTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Setting the layout in onStart, once the dialog window exists, makes it fill the
            // screen instead of the AlertDialog default size.
            dialog.getWindow().setLayout(width, height);
        }
    }

}
