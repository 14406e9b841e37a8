/*
 * Dagger Android injector for InvoicesDetailActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import dagger.android.AndroidInjector;

public interface InvoicesDetailSubcomponent extends AndroidInjector<InvoicesDetailActivity> {
    interface Factory extends AndroidInjector.Factory<InvoicesDetailActivity> {
    }
}
