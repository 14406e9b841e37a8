package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BaseRepository {

    @Inject
    public CompositeDisposable disposable;

    /**
     * Can be called more than once, and before injection. After disposal, RxJava disposes any
     * subscription later added to this CompositeDisposable at once, so the repository's calls then
     * never post results.
     */
    public void dispose(){
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

}
