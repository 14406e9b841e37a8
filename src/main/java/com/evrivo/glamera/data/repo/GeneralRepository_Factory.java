package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import rc.d_2;

import rd.a;

/**
 * Builds a new GeneralRepository on every get(); nothing is cached here.
 */
public final class GeneralRepository_Factory implements d_2<GeneralRepository> {
  private final a<AppPreferences> appPreferencesProvider;

  private final a<GeneralServices> generalServicesProvider;

  private final a<xc.a> disposableProvider;

  public GeneralRepository_Factory(a<AppPreferences> appPreferencesProvider,
      a<GeneralServices> generalServicesProvider, a<xc.a> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    // The disposable is set only after the constructor returns, so the constructor always sees it
    // unset.
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(a<AppPreferences> appPreferencesProvider,
      a<GeneralServices> generalServicesProvider, a<xc.a> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Skips member injection: an instance from here has no disposable until injectDisposable is
   * called on it.
   */
  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
