/*
 * Dagger Android injector for GiftCardsActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;

import dagger.android.AndroidInjector;

public interface GiftCardsSubcomponent extends AndroidInjector<GiftCardsActivity> {
    interface Factory extends AndroidInjector.Factory<GiftCardsActivity> {
    }
}
