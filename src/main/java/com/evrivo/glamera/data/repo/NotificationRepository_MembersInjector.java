package com.evrivo.glamera.data.repo;

import oc.a;

/**
 * Sets only the disposable on an existing instance. The services and preferences come from the
 * constructor instead.
 */
public final class NotificationRepository_MembersInjector implements a<NotificationRepository> {
  private final rd.a<xc.a> disposableProvider;

  public NotificationRepository_MembersInjector(rd.a<xc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<NotificationRepository> create(rd.a<xc.a> disposableProvider) {
    return new NotificationRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(NotificationRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
