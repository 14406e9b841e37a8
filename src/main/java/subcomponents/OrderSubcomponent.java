/*
 * Dagger Android injector for OrderFragment; its Factory creates it per fragment.
 */
package subcomponents;

import order.OrderFragment;

import dagger.android.AndroidInjector;

public interface OrderSubcomponent extends AndroidInjector<OrderFragment> {
    interface Factory extends AndroidInjector.Factory<OrderFragment> {
    }
}
