/*
 * Relays the layout's send click to the contact screen as sendEvent. It then sends the request the
 * screen builds through the general repository and republishes the first result on sendResult. The
 * loading flag is raised before the request and lowered when that result arrives.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the contact form: the layout's send click, and sending the message.
 */
public class ContactUsViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;
    private final SingleLiveEvent<Void> sendEvent = new SingleLiveEvent<>();
    private final MediatorLiveData<DataSource<BaseResponse>> sendResult = new MediatorLiveData<>();

    @Inject
    public ContactUsViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
    }

    /**
     * Public so the layout can call it; the screen observes the event and does the reading and
     * checking.
     */
    public void onSendClicked() {
        sendEvent.call();
    }

    void send(ContactUsRequest request) {
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> source = generalRepository.contactUs(request);
        // The source is detached on its first value, so each send yields one result.
        sendResult.addSource(source, result -> {
            sendResult.removeSource(source);
            getLoading().setValue(false);
            sendResult.setValue(result);
        });
    }

    LiveData<Void> getSendEvent() {
        return sendEvent;
    }

    LiveData<DataSource<BaseResponse>> getSendResult() {
        return sendResult;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
