/*
 * Sets the inherited disposable field on an AuthRepository built elsewhere, by delegating to
 * BaseRepository_MembersInjector; it leaves the constructor dependencies alone.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public AuthRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<AuthRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new AuthRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    // Asks the provider on every call, so injecting the same instance twice replaces its
    // composite, and dispose() then reaches only the newer one.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
