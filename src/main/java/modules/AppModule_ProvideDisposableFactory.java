/*
 * Dagger factory that gets a CompositeDisposable from AppModule. Because the module creates one on
 * every call, each get gives a separate disposable.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable(module);
  }

  public static AppModule_ProvideDisposableFactory create(AppModule module) {
    return new AppModule_ProvideDisposableFactory(module);
  }

  public static CompositeDisposable provideDisposable(AppModule instance) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDisposable());
  }
}
