/*
 * Builds AuthRepository instances for Dagger. get() takes the three constructor dependencies from
 * their providers, constructs the repository through newInstance and then sets the inherited
 * disposable field via BaseRepository_MembersInjector. Each get() call yields a new repository and
 * asks every provider again, so whether repositories share one CompositeDisposable depends on how
 * that provider is scoped.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.utils.ResourceProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthServices> authServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AuthRepository_Factory(Provider<AuthServices> authServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AuthRepository get() {
    AuthRepository instance = newInstance(authServiceProvider.get(), appPreferencesProvider.get(), resourceProvider.get());
    // Injection must come after construction and before any request method runs, since each
    // request adds its subscription to this field.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static AuthRepository_Factory create(Provider<AuthServices> authServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AuthRepository_Factory(authServiceProvider, appPreferencesProvider, resourceProvider, disposableProvider);
  }

  public static AuthRepository newInstance(AuthServices authService,
      AppPreferences appPreferences, ResourceProvider resourceProvider) {
    return new AuthRepository(authService, appPreferences, resourceProvider);
  }
}
