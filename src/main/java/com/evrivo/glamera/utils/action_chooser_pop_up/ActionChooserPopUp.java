/*
 * The caller sets the title, description, actions and listener before showing. onCreateDialog
 * lists the action titles, and a tap goes through onActionChosen, which closes the pop-up and
 * passes the action's id to the listener. These are plain fields, so a dialog the system recreates
 * starts from the defaults.
 */
package com.evrivo.glamera.utils.action_chooser_pop_up;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.utils.action_chooser_pop_up.adapter.ChooserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers a list of actions under a title and a description; the chosen action's id goes to the
 * listener and the pop-up closes.
 */
public class ActionChooserPopUp extends DialogFragment implements ChooserPresenter {

    public interface OnActionChosenListener {
        void onActionChosen(int actionId);
    }

    private String title;
    private String description;
    /**
     * Starts empty so the dialog can be built before setActions is called. setActions keeps the
     * given list itself, so changes made to it before the dialog is built will show.
     */
    private List<ChooserAction> actions = new ArrayList<>();
    private OnActionChosenListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActions(List<ChooserAction> actions) {
        this.actions = actions;
    }

    public void setOnActionChosenListener(OnActionChosenListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] titles = new String[actions.size()];
        // Titles follow list order, so the index the dialog reports maps straight back to the same
        // action.
        for (int i = 0; i < titles.length; i++) titles[i] = actions.get(i).getTitle();
        // Without a description only the title shows; with one it goes on a second line, for
        // example "Photo\nChoose a source".
        String heading = description == null ? title : title + "\n" + description;
        return new AlertDialog.Builder(requireContext()).setTitle(heading)
                .setItems(titles, (d, which) -> onActionChosen(actions.get(which))).create();
    }

    @Override
    public void onActionChosen(ChooserAction action) {
        // The pop-up is dismissed before the listener gets the id.
        dismiss();
        if (listener != null) listener.onActionChosen(action.getId());
    }
}
