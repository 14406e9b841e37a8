package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.NotificationServices;

import rc.d_2;

import rd.a;

/**
 * Builds NotificationRepository from its two constructor dependencies, then injects the
 * disposable, which the constructor does not take.
 */
public final class NotificationRepository_Factory implements d_2<NotificationRepository> {
  private final a<NotificationServices> notificationServicesProvider;

  private final a<AppPreferences> appPreferencesProvider;

  private final a<xc.a> disposableProvider;

  public NotificationRepository_Factory(a<NotificationServices> notificationServicesProvider,
      a<AppPreferences> appPreferencesProvider, a<xc.a> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static NotificationRepository_Factory create(
      a<NotificationServices> notificationServicesProvider,
      a<AppPreferences> appPreferencesProvider, a<xc.a> disposableProvider) {
    return new NotificationRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Returns an instance without the disposable; get() adds it.
   */
  public static NotificationRepository newInstance(NotificationServices notificationServices,
      AppPreferences appPreferences) {
    return new NotificationRepository(notificationServices, appPreferences);
  }

  @Override
  public NotificationRepository get() {
    NotificationRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
