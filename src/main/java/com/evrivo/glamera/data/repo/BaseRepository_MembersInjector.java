/*
 * Writes BaseRepository's disposable field directly, so that field must stay visible within this
 * package.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

public final class BaseRepository_MembersInjector {
  public static void injectDisposable(BaseRepository instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
