/*
 * View model of the working-times screen that keeps the ProviderRepository it is given. It
 * disposes that repository in onCleared, before the base class clean-up runs.
 */
package working_times;

import com.evrivo.glamera.data.repo.ProviderRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of a provider's working times screen.
 */
public class ProviderWorkingTimesViewModel extends BaseViewModel {

    private final ProviderRepository providerRepository;

    @Inject
    public ProviderWorkingTimesViewModel(ProviderRepository providerRepository) {
        this.providerRepository = providerRepository;
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        super.onCleared();
    }
}
