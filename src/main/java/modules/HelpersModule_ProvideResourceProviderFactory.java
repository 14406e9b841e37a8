/*
 * Dagger factory for ResourceProvider. It asks its Context provider for a context and passes it to
 * HelpersModule.provideResourceProvider.
 */
package modules;

import android.content.Context;
import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpersModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final HelpersModule module;

  /**
   * The context that ResourceProvider is built around; the language interceptor and AppPreferences
   * both depend on what it provides.
   */
  private final Provider<Context> contextProvider;

  public HelpersModule_ProvideResourceProviderFactory(HelpersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // A context is requested and a new ResourceProvider built on every call.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static HelpersModule_ProvideResourceProviderFactory create(HelpersModule module, Provider<Context> contextProvider) {
    return new HelpersModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(HelpersModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
