/*
 * Dagger Android injector for WebViewActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewSubcomponent extends AndroidInjector<WebViewActivity> {
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
}
