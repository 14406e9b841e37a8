/*
 * Holds the state that the base screens and fragments observe: a loading flag, one-off event
 * channels for messages, errors, no-internet and keyboard hiding, and a numeric view state for
 * layouts. Rx subscriptions can be added to the shared CompositeDisposable, which is cleared along
 * with the view model.
 */
package base;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import message.UiMessage;

/**
 * Base of the view models: the loading flag and the one-off events the base screens show, and the
 * view state the state layouts read (1 loading, 2 content, 3 empty or failed, 4 no internet).
 */
public class BaseViewModel extends ViewModel {

    /**
     * Starts at false, so an observer attached before any request hides the loading dialog.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Starts at 0, which is none of the four states until setViewState is called.
     */
    private final ObservableInt viewState = new ObservableInt();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final List<UiMessage> messages = new ArrayList<>();
    private final SingleLiveEvent<UiMessage> messageEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> generalErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> noInternetEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> requestStartedEvent = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public ObservableInt getViewState() {
        return viewState;
    }

    /**
     * ObservableInt notifies bound layouts only when the value actually changes.
     */
    public void setViewState(int state) {
        viewState.set(state);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public List<UiMessage> getMessages() {
        return messages;
    }

    public SingleLiveEvent<UiMessage> getMessageEvent() {
        return messageEvent;
    }

    public SingleLiveEvent<Void> getGeneralErrorEvent() {
        return generalErrorEvent;
    }

    public SingleLiveEvent<Void> getNoInternetEvent() {
        return noInternetEvent;
    }

    public SingleLiveEvent<Void> getHideKeyboardEvent() {
        return hideKeyboardEvent;
    }

    public SingleLiveEvent<Void> getRequestStartedEvent() {
        return requestStartedEvent;
    }

    @Override
    protected void onCleared() {
        // clear disposes every held subscription but leaves the container usable.
        compositeDisposable.clear();
    }
}
