package home_search;

import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the home search fragment, which the app registers but never opens.
 */
public class HomeSearchViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;

    @Inject
    public HomeSearchViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }
}
