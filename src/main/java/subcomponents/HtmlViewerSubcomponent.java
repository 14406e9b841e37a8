/*
 * Dagger Android injector for HTMLViewerActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import dagger.android.AndroidInjector;

public interface HtmlViewerSubcomponent extends AndroidInjector<HTMLViewerActivity> {
    interface Factory extends AndroidInjector.Factory<HTMLViewerActivity> {
    }
}
