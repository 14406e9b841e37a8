package com.evrivo.glamera.ui.welcome.change_language;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the language screen; the language itself is kept by the locale helper.
 */
public class ChangeLanguageViewModel extends BaseViewModel {

    private final AppPreferences appPreferences;
    private final GeneralRepository generalRepository;

    @Inject
    public ChangeLanguageViewModel(AppPreferences appPreferences, GeneralRepository generalRepository) {
        this.appPreferences = appPreferences;
        this.generalRepository = generalRepository;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
