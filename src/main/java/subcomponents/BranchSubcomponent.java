/*
 * Dagger Android injector for BranchActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.main.branch.BranchActivity;

import dagger.android.AndroidInjector;

public interface BranchSubcomponent extends AndroidInjector<BranchActivity> {
    interface Factory extends AndroidInjector.Factory<BranchActivity> {
    }
}
