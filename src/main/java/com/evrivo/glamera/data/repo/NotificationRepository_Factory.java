/*
 * Dagger factory for NotificationRepository: get constructs it from the notification services and
 * preferences providers, then injects the CompositeDisposable from the third provider into its
 * BaseRepository part. newInstance constructs without that injection.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.NotificationServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationServices> notificationServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NotificationRepository_Factory(Provider<NotificationServices> notificationServicesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<CompositeDisposable> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationServices> notificationServicesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<CompositeDisposable> disposableProvider) {
    return new NotificationRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static NotificationRepository newInstance(NotificationServices notificationServices,
      AppPreferences appPreferences) {
    return new NotificationRepository(notificationServices, appPreferences);
  }

  @Override
  public NotificationRepository get() {
    // Each get builds a new repository from values freshly drawn from the providers.
    NotificationRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    // getNotification adds its subscription to this disposable, so injection happens before the
    // repository is handed out.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
