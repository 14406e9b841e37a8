/*
 * Supplies the booking-details Retrofit service. get() resolves the Retrofit provider first and
 * then calls ServicesModule.provideBookingDetailsServices with the result. No instance is kept, so
 * repeated get() calls run the module method each time.
 */
package modules;

import com.evrivo.glamera.data.remote.BookingDetailsServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesModule_ProvideBookingDetailsServicesFactory implements Factory<BookingDetailsServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideBookingDetailsServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingDetailsServices get() {
    return provideBookingDetailsServices(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideBookingDetailsServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideBookingDetailsServicesFactory(module, retrofitProvider);
  }

  public static BookingDetailsServices provideBookingDetailsServices(ServicesModule instance, Retrofit retrofit) {
    // The module's return value must be non-null; checkNotNullFromProvides throws
    // NullPointerException otherwise, and it returns the value unchanged when it is present.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingDetailsServices(retrofit));
  }
}
