package com.evrivo.glamera.data.repo;

import oc.a;

/**
 * Sets the disposable on an instance built elsewhere. The provider is asked again on every call.
 */
public final class GeneralRepository_MembersInjector implements a<GeneralRepository> {
  private final rd.a<xc.a> disposableProvider;

  public GeneralRepository_MembersInjector(rd.a<xc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<GeneralRepository> create(rd.a<xc.a> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
