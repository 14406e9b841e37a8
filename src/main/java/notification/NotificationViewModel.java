package notification;

import com.evrivo.glamera.data.repo.FavouriteRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the notification fragment, which the app registers but never opens.
 */
public class NotificationViewModel extends BaseViewModel {

    private final FavouriteRepository favouriteRepository;

    @Inject
    public NotificationViewModel(FavouriteRepository favouriteRepository) {
        this.favouriteRepository = favouriteRepository;
    }

    @Override
    protected void onCleared() {
        favouriteRepository.dispose();
        super.onCleared();
    }
}
