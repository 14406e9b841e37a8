/*
 * Bridges the booking repository's purchases request into one LiveData that the screen observes.
 * Calling loadPurchases attaches the repository's LiveData as a source of the mediator. Because a
 * MediatorLiveData only listens to its sources while it has an active observer, the result arrives
 * only after something observes getPurchasesLiveData.
 */
package purchaselist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the purchases list: loads the signed-in client's gift-card purchases.
 */
public class MyPurchaseViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    /**
     * Exposed only as LiveData, so outside code can read it but not set it.
     */
    private final MediatorLiveData<DataSource<PurchasesResponse>> purchases = new MediatorLiveData<>();

    @Inject
    public MyPurchaseViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    public LiveData<DataSource<PurchasesResponse>> getPurchasesLiveData() {
        return purchases;
    }

    /**
     * Each call starts a new repository request and attaches it as its own source. Calling it
     * twice before the first reply arrives forwards both replies in turn.
     */
    public void loadPurchases() {
        LiveData<DataSource<PurchasesResponse>> source = bookingRepository.getPurchases();
        purchases.addSource(source, result -> {
            // The source is detached on its first emission, so only the first value the repository
            // emits for this request reaches observers.
            purchases.removeSource(source);
            purchases.setValue(result);
        });
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }
}
