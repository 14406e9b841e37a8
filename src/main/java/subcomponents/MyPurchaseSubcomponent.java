/*
 * Dagger Android injector for MyPurchaseActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.purchases.MyPurchaseActivity;

import dagger.android.AndroidInjector;

public interface MyPurchaseSubcomponent extends AndroidInjector<MyPurchaseActivity> {
    interface Factory extends AndroidInjector.Factory<MyPurchaseActivity> {
    }
}
