package com.evrivo.glamera.data.repo;

import oc.a;

/**
 * Injects only the disposable field. Constructor dependencies are not touched.
 */
public final class HomeRepository_MembersInjector implements a<HomeRepository> {
  private final rd.a<xc.a> disposableProvider;

  public HomeRepository_MembersInjector(rd.a<xc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<HomeRepository> create(rd.a<xc.a> disposableProvider) {
    return new HomeRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
