/*
 * Dagger factory for DialogHelper. It asks its Context provider for a context and passes it to
 * HelpersModule.provideDialogHelper.
 */
package modules;

import android.content.Context;
import com.evrivo.glamera.utils.DialogHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpersModule_ProvideDialogHelperFactory implements Factory<DialogHelper> {
  private final HelpersModule module;

  /**
   * The context that DialogHelper is built around.
   */
  private final Provider<Context> contextProvider;

  public HelpersModule_ProvideDialogHelperFactory(HelpersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogHelper get() {
    // A context is requested and a new helper built on every call.
    return provideDialogHelper(module, contextProvider.get());
  }

  public static HelpersModule_ProvideDialogHelperFactory create(HelpersModule module, Provider<Context> contextProvider) {
    return new HelpersModule_ProvideDialogHelperFactory(module, contextProvider);
  }

  public static DialogHelper provideDialogHelper(HelpersModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogHelper(context));
  }
}
