/*
 * Dagger Android injector for NotificationFragment; its Factory creates one per fragment instance.
 */
package subcomponents;

import notification.NotificationFragment;

import dagger.android.AndroidInjector;

public interface NotificationSubcomponent extends AndroidInjector<NotificationFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationFragment> {
    }
}
