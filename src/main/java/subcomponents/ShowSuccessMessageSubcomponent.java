/*
 * Dagger Android injector for ShowSuccessMessageActivity; its nested Factory creates it for each
 * given activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;

import dagger.android.AndroidInjector;

public interface ShowSuccessMessageSubcomponent extends AndroidInjector<ShowSuccessMessageActivity> {
    interface Factory extends AndroidInjector.Factory<ShowSuccessMessageActivity> {
    }
}
