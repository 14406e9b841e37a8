/*
 * Dagger Android injector for SuccessBuyCardActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.giftcard_checkout.SuccessBuyCardActivity;

import dagger.android.AndroidInjector;

public interface SuccessBuyCardSubcomponent extends AndroidInjector<SuccessBuyCardActivity> {
    interface Factory extends AndroidInjector.Factory<SuccessBuyCardActivity> {
    }
}
