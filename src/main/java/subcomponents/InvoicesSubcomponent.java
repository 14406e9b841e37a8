/*
 * Dagger Android injector for InvoicesActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;

import dagger.android.AndroidInjector;

public interface InvoicesSubcomponent extends AndroidInjector<InvoicesActivity> {
    interface Factory extends AndroidInjector.Factory<InvoicesActivity> {
    }
}
