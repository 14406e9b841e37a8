/*
 * Fetches the about content for HTMLViewerActivity. fetchAbout raises the shared loading flag and
 * attaches the repository's LiveData to a MediatorLiveData. Each emission clears the flag and is
 * forwarded unchanged to observers of getAboutResult. The repository is disposed when the
 * ViewModel is cleared.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

public class HtmlViewerViewModel extends BaseViewModel {

    private GeneralRepository repository;
    private MediatorLiveData<DataSource<AboutResponse>> aboutResult;

    public HtmlViewerViewModel(GeneralRepository repository) {
        this.repository = repository;
        aboutResult = new MediatorLiveData<>();
    }

    private void onAboutResult(DataSource<AboutResponse> dataSource) {
        getLoading().setValue(false);
        aboutResult.setValue(dataSource);
    }

    LiveData<DataSource<AboutResponse>> getAboutResult() {
        return aboutResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    /**
     * Each call adds the LiveData returned by the repository as another source of aboutResult.
     */
    void fetchAbout(String apiKey) {
        getLoading().setValue(true);
        LiveData<DataSource<AboutResponse>> source = repository.getAbout(apiKey);
        aboutResult.addSource(source, this::onAboutResult);

    }

}
