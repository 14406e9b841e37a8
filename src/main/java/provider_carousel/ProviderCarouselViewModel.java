/*
 * Keeps a general repository and a provider repository only so it can release them. Nothing reads
 * the two repositories, and onCleared disposes both.
 */
package provider_carousel;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the provider carousel fragment, which the app registers but never opens.
 */
public class ProviderCarouselViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;
    private final ProviderRepository providerRepository;

    @Inject
    public ProviderCarouselViewModel(GeneralRepository generalRepository, ProviderRepository providerRepository) {
        this.generalRepository = generalRepository;
        this.providerRepository = providerRepository;
    }

    @Override
    protected void onCleared() {
        // Both repositories are disposed before the base cleanup runs, and the instances released
        // are exactly those the factory passed in.
        generalRepository.dispose();
        providerRepository.dispose();
        super.onCleared();
    }
}
