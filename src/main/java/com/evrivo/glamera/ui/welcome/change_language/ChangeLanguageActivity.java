/*
 * Fills a spinner with English and Arabic and preselects the row that matches the current
 * configuration locale. When the user picks a different language, it sets that locale through
 * LocaleHelper, starts the home screen and finishes every activity in the task, so the whole app
 * is rebuilt in the new language.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

import app.databinding.LanguageSelectionBinding;
import base.BaseActivity;

/**
 * Language choice (English or Arabic); a new choice restarts the home shell in that language.
 */
public class ChangeLanguageActivity extends BaseActivity<LanguageSelectionBinding, ChangeLanguageViewModel> {

    /**
     * Language codes in spinner order: position 0 is English and 1 is Arabic. They must stay
     * aligned with the label array built in setupViews.
     */
    private static final String[] LANGUAGES = {"en", "ar"};

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public ChangeLanguageViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ChangeLanguageViewModel.class);
    }

    @Override
    protected void setupViews() {
        getBinding().titleText.setText(R.string.select_language);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.english), getString(R.string.arabic)});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().languageSpinner.setAdapter(adapter);
        // This is the language of the first configuration locale. Any language other than "ar"
        // maps to the English row.
        String current = getResources().getConfiguration().getLocales().get(0).getLanguage();
        // The selection is set without animation, before the listener is attached. If the spinner
        // later reports this initial row, it equals current and the check below ignores it.
        getBinding().languageSpinner.setSelection("ar".equals(current) ? 1 : 0, false);
        getBinding().languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a change from the current language restarts the app. On a French device
                // current is "fr", so even picking English (position 0, "en") restarts into
                // English.
                if (!LANGUAGES[position].equals(current)) chooseLanguage(LANGUAGES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void chooseLanguage(String language) {
        // The locale is set before home starts so the new screen is created with it.
        // finishAffinity then removes this screen and the ones behind it.
        LocaleHelper.INSTANCE.setLocale(this, new Locale(language));
        HomeActivity.startHome(this);
        finishAffinity();
    }
}
