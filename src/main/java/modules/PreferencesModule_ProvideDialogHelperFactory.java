package modules;

import android.content.Context;
import com.evrivo.glamera.utils.DialogHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideDialogHelperFactory implements Factory<DialogHelper> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideDialogHelperFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogHelper get() {
    return provideDialogHelper(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideDialogHelperFactory create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideDialogHelperFactory(module, contextProvider);
  }

  public static DialogHelper provideDialogHelper(PreferencesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogHelper(context));
  }
}
