/*
 * Dagger Android injector for CheckoutCardActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardActivity;

import dagger.android.AndroidInjector;

public interface CheckoutCardSubcomponent extends AndroidInjector<CheckoutCardActivity> {
    interface Factory extends AndroidInjector.Factory<CheckoutCardActivity> {
    }
}
