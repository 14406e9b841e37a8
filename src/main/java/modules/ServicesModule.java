/*
 * Turns each remote service interface into a working implementation using the given Retrofit
 * instance. Every method does the same thing for a different interface, so all of them share the
 * Retrofit instance's base URL, converters and HTTP client with its interceptors.
 */
package modules;

import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.WalletServices;

import retrofit2.Retrofit;

/**
 * Module (wired by hand in AppComponent): the Retrofit services.
 */
public class ServicesModule {
    public AddressesServices provideAddressesServices(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each call on the interface into an HTTP
        // request. Each call here makes a new proxy.
        return retrofit.create(AddressesServices.class);
    }

    public GeneralServices provideGeneralServices(Retrofit retrofit) {
        // Built the same way, for the general endpoints.
        return retrofit.create(GeneralServices.class);
    }

    public AuthServices provideAuthServices(Retrofit retrofit) {
        // Requests from this service also pass through the session-token interceptor.
        return retrofit.create(AuthServices.class);
    }

    public BookingDetailsServices provideBookingDetailsServices(Retrofit retrofit) {
        // Built the same way, for the booking-detail endpoints.
        return retrofit.create(BookingDetailsServices.class);
    }

    public ProviderServices provideProviderServices(Retrofit retrofit) {
        // Built the same way, for the provider endpoints.
        return retrofit.create(ProviderServices.class);
    }

    public FavouriteServices provideFavouriteServices(Retrofit retrofit) {
        // Built the same way, for the favourites endpoints.
        return retrofit.create(FavouriteServices.class);
    }

    public CreateBookingServices provideCreateBookingServices(Retrofit retrofit) {
        // Built the same way, for the booking-creation endpoints.
        return retrofit.create(CreateBookingServices.class);
    }

    public WalletServices provideWalletServices(Retrofit retrofit) {
        // Built the same way, for the wallet endpoints.
        return retrofit.create(WalletServices.class);
    }

    public SearchServices provideSearchServices(Retrofit retrofit) {
        // Built the same way, for the search endpoints.
        return retrofit.create(SearchServices.class);
    }
}
