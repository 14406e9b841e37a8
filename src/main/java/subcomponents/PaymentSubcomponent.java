/*
 * Dagger Android injector for PaymentFragment; its Factory creates it per fragment.
 */
package subcomponents;

import payment.PaymentFragment;

import dagger.android.AndroidInjector;

public interface PaymentSubcomponent extends AndroidInjector<PaymentFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
    }
}
