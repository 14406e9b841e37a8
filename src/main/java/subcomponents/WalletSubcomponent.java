/*
 * Dagger Android injector for WalletActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.wallet.WalletActivity;

import dagger.android.AndroidInjector;

public interface WalletSubcomponent extends AndroidInjector<WalletActivity> {
    interface Factory extends AndroidInjector.Factory<WalletActivity> {
    }
}
