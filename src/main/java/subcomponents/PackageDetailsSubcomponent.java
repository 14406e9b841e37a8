/*
 * Dagger Android injector for PackageDetailsActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;

import dagger.android.AndroidInjector;

public interface PackageDetailsSubcomponent extends AndroidInjector<PackageDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<PackageDetailsActivity> {
    }
}
