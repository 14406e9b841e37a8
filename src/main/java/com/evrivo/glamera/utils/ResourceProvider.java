/*
 * Wraps a context for string lookups and reads the current language from LocaleHelper, for example
 * "ar" after Arabic is chosen.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

import com.zeugmasolutions.localehelper.LocaleHelper;

/**
 * Gives non-UI classes the app's strings and the current language.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getLanguage() {
        return LocaleHelper.INSTANCE.getLocale(context).getLanguage();
    }
}
