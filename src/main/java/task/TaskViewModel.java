package task;

import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the task dialog, which the app registers but never opens.
 */
public class TaskViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;

    @Inject
    public TaskViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
