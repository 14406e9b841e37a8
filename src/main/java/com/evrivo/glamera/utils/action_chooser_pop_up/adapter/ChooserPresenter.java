package com.evrivo.glamera.utils.action_chooser_pop_up.adapter;

import com.evrivo.glamera.data.model.other.ChooserAction;

/**
 * Handles the choice of one action row.
 */
public interface ChooserPresenter {
    void onActionChosen(ChooserAction action);
}
