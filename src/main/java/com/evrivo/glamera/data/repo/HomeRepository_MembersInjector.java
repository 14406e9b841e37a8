/*
 * Injects only the CompositeDisposable into an already built HomeRepository, delegating to
 * BaseRepository_MembersInjector, which is the same step HomeRepository_Factory.get performs after
 * construction.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public HomeRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<HomeRepository> create(Provider<CompositeDisposable> disposableProvider) {
    return new HomeRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    // A value is drawn from the provider on each injection.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
