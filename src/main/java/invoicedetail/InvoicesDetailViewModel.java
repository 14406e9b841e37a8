/*
 * View model for one invoice. loadInvoice asks BookingRepository for the invoice with a given
 * transaction id and passes the first result it gets into a mediator that the screen observes. A
 * second LiveData carries the file the screen shares. The repository is disposed when the view
 * model is cleared.
 */
package invoicedetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import java.io.File;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of one invoice: loads it by transaction id. The shared-file stream is observed by
 * the screen, which shares its image itself.
 */
public class InvoicesDetailViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    /**
     * Mediator so that each load can attach the repository's new LiveData, while observers keep
     * watching this one object.
     */
    private final MediatorLiveData<DataSource<InvoiceOneResponse>> invoice = new MediatorLiveData<>();
    private final MutableLiveData<File> shareFile = new MutableLiveData<>();

    @Inject
    public InvoicesDetailViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoiceLiveData() {
        return invoice;
    }

    public LiveData<File> getShareFileLiveData() {
        return shareFile;
    }

    /**
     * Each call gets a new LiveData from the repository and attaches it. If several loads overlap,
     * each one forwards its own first result, and the last to arrive wins.
     */
    public void loadInvoice(int transactionId) {
        LiveData<DataSource<InvoiceOneResponse>> source = bookingRepository.getInvoice(transactionId);
        invoice.addSource(source, result -> {
            // The source is detached before the value is set, so only its first emission reaches
            // the screen and later emissions from that source are ignored.
            invoice.removeSource(source);
            invoice.setValue(result);
        });
    }

    @Override
    protected void onCleared() {
        // The repository is released before the base class clears its own state.
        bookingRepository.dispose();
        super.onCleared();
    }
}
