/*
 * Dagger Android injector for OptionsDialogFragment; its Factory creates one per fragment
 * instance.
 */
package subcomponents;

import options.OptionsDialogFragment;

import dagger.android.AndroidInjector;

public interface OptionsDialogSubcomponent extends AndroidInjector<OptionsDialogFragment> {
    interface Factory extends AndroidInjector.Factory<OptionsDialogFragment> {
    }
}
