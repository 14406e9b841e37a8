/*
 * Sets the CompositeDisposable that GeneralRepository inherits from BaseRepository on an already
 * built instance. It delegates to BaseRepository_MembersInjector, using a value taken from the
 * provider on each injectMembers call.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GeneralRepository_MembersInjector implements MembersInjector<GeneralRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<GeneralRepository> create(Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
