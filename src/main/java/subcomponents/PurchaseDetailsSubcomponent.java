/*
 * Dagger Android injector for PurchaseDetailsActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.purchases.purchase_details.PurchaseDetailsActivity;

import dagger.android.AndroidInjector;

public interface PurchaseDetailsSubcomponent extends AndroidInjector<PurchaseDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<PurchaseDetailsActivity> {
    }
}
