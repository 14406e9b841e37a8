/*
 * Builds helpers that wrap the given Context: one ResourceProvider or one DialogHelper per call.
 */
package modules;

import android.content.Context;

import com.evrivo.glamera.utils.DialogHelper;
import com.evrivo.glamera.utils.ResourceProvider;

/**
 * Module (wired by hand in AppComponent): context-backed helpers.
 */
public class HelpersModule {
    /**
     * Each call wraps the context in a new ResourceProvider.
     */
    public ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    public DialogHelper provideDialogHelper(Context context) {
        return new DialogHelper(context);
    }
}
