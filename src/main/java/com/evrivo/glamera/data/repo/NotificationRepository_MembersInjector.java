/*
 * Injects just the CompositeDisposable into an existing NotificationRepository through
 * BaseRepository_MembersInjector, the same injection step that NotificationRepository_Factory.get
 * performs after construction.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationRepository_MembersInjector implements MembersInjector<NotificationRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public NotificationRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<NotificationRepository> create(Provider<CompositeDisposable> disposableProvider) {
    return new NotificationRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(NotificationRepository instance) {
    // The provider is asked for a value on each injection.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
