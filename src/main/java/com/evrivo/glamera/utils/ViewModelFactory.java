/*
 * ViewModelProvider calls create with the requested class. The factory looks that class up in the
 * injected map and calls its provider.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds each view model from the provider the component maps to its class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses the exact class, so a subclass or a class missing from the map is not
        // found.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null)
            throw new IllegalArgumentException("unknown model class " + modelClass);
        // The cast holds as long as each map entry's provider returns an instance of its key
        // class.
        return (T) creator.get();
    }
}
