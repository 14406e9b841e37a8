/*
 * View model for the invoices list. fetchTransactions asks BookingRepository for the signed-in
 * client's transactions and passes the first result into a mediator that the screen observes. The
 * repository is disposed when the view model is cleared.
 */
package invoices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the invoices list: loads the signed-in client's transactions.
 */
public class InvoicesViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<TransactionResponse>> transactions = new MediatorLiveData<>();

    @Inject
    public InvoicesViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    public LiveData<DataSource<TransactionResponse>> getTransactionsResult() {
        return transactions;
    }

    /**
     * Each call attaches a new repository LiveData, so calling it again reloads the list and
     * replaces the value the screen sees.
     */
    public void fetchTransactions() {
        LiveData<DataSource<TransactionResponse>> source = bookingRepository.getTransactions();
        transactions.addSource(source, result -> {
            // Detaching before setting means each fetch forwards exactly one result.
            transactions.removeSource(source);
            transactions.setValue(result);
        });
    }

    @Override
    protected void onCleared() {
        // The repository is released before the base class clears its state.
        bookingRepository.dispose();
        super.onCleared();
    }
}
