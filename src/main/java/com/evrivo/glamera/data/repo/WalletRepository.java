/*
 * Fetches the signed-in client's wallet through WalletServices. The request is built from the
 * client id in AppPreferences and the paging flag. The response is passed on through the inherited
 * load only when its result is present.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

public class WalletRepository extends BaseRepository {
    private WalletServices walletServices;
    private AppPreferences appPreferences;

    public WalletRepository(WalletServices walletServices, AppPreferences appPreferences) {
        this.walletServices = walletServices;
        this.appPreferences = appPreferences;
    }

    /**
     * The balance and the monthly history of the signed-in client; false asks for the whole
     * history in one page.
     */
    public LiveData<DataSource<GetWalletResponse>> getWalletHistory(boolean pagingEnabled) {
        // The client id is read at call time, so a NullPointerException follows if no user is
        // logged in. A null getResult() makes the mapper yield null.
        return load(walletServices.getWalletHistory(new GetWalletRequest(appPreferences.getLoggedInUser().getClientId(), pagingEnabled)),
                result -> result.getResult() != null ? result : null);
    }
}
