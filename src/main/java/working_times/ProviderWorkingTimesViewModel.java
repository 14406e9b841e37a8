package working_times;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.repo.ProviderRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of a provider's working times: loads the provider, which carries them.
 */
public class ProviderWorkingTimesViewModel extends BaseViewModel {

    private final ProviderRepository providerRepository;
    private final MediatorLiveData<DataSource<ProviderBasicInfo>> providerResult = new MediatorLiveData<>();

    @Inject
    public ProviderWorkingTimesViewModel(ProviderRepository providerRepository) {
        this.providerRepository = providerRepository;
    }

    public void loadProvider(int clientId, int providerId) {
        GetProviderDetailsRequest request = new GetProviderDetailsRequest(clientId);
        request.setId(providerId);
        LiveData<DataSource<ProviderBasicInfo>> source = providerRepository.getProviderDetailsAndReviews(request);
        providerResult.addSource(source, result -> {
            providerResult.removeSource(source);
            providerResult.setValue(result);
        });
    }

    public LiveData<DataSource<ProviderBasicInfo>> getProviderResult() {
        return providerResult;
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        super.onCleared();
    }
}
