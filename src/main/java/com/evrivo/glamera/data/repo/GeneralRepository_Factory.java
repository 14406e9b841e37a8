/*
 * Dagger factory that builds a GeneralRepository from the provided AppPreferences and
 * GeneralServices. It then sets the inherited CompositeDisposable through
 * BaseRepository_MembersInjector. The constructor runs before that injection, and a repository
 * made with newInstance alone gets no disposable injected.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider, Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    // Each get() pulls values from the providers and builds a new repository. Whether those values
    // are shared depends on the providers' scope.
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    // Must follow construction, because every repository method adds its subscription to this
    // disposable.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider, Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
