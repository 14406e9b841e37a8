package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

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

    /**
     * Runs one call on io and posts its outcome on the main thread: state 100 with non-null data
     * (taken from the response by toData) is SUCCESS, any other answer API_FAIL with the server
     * message, UnknownHostException NO_INTERNET and any other error ERROR.
     */
    protected <R extends BaseResponse, T> LiveData<DataSource<T>> load(Single<R> call, Function<R, T> toData) {
        SingleLiveEvent<DataSource<T>> liveData = new SingleLiveEvent<>();
        disposable.add(
                call.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    T data = result.getState() == 100 ? toData.apply(result) : null;
                                    liveData.postValue(data != null ?
                                            new DataSource<>(DataSource.Status.SUCCESS, data, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                                },
                                error -> liveData.postValue(error instanceof UnknownHostException ?
                                        new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                        new DataSource<>(DataSource.Status.ERROR, null, error.getMessage()))
                        )
        );
        return liveData;
    }

    /** A host-lookup failure, also when merged calls fail at once and arrive as a CompositeException. */
    static boolean isHostLookupFailure(Throwable t) {
        return (t instanceof CompositeException ? ((CompositeException) t).getExceptions().get(0) : t) instanceof UnknownHostException;
    }

}
