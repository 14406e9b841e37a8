/*
 * Declares the dependency graph for the application: it injects the application object and exposes
 * the addresses and provider repositories. The nested Builder takes the application and a Context,
 * and build returns the graph.
 */
package app.di;

import android.content.Context;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import di.ApplicationComponent;

/**
 * The graph AppComponent implements: the application's injection and its builder.
 */
public interface AppGraph extends ApplicationComponent {
    @Override
    void inject(MyApplication application);

    AddressesRepository addressesRepository();

    ProviderRepository providerRepository();

    /**
     * Each setter returns the builder so the calls can be chained before build.
     */
    interface Builder {
        Builder application(MyApplication application);

        Builder context(Context context);

        AppGraph build();
    }
}
