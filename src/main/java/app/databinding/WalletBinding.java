/*
 * Abstract binding for the wallet screen that keeps an included ContentGeneralBinding header, a
 * RecyclerView, the included transparent toolbar and a balance TextView as final fields. It also
 * holds a protected GetWalletResponse, which a generated subclass sets through setWallet, and
 * setViewModel takes a WalletViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;

public abstract class WalletBinding extends ViewDataBinding {

    // views
    public final ContentGeneralBinding header;
    public final RecyclerView recyclerView;
    public final ToolbarTransparentBinding toolbar;
    public final TextView balanceText;
    // variables
    protected GetWalletResponse wallet;

    /**
     * Only four of the passed views are kept.
     */
    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentGeneralBinding header, RecyclerView recyclerView, RecyclerView purchasesRecyclerview, ToolbarTransparentBinding toolbar, TextView throneBalance, TextView throneBalanceLabel, TextView transactionsLabel, TextView viewAllSubscriptionsLabel, TextView viewAllText, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The other views, such as purchasesRecyclerview, throneBalance and viewAllText, exist
        // only as constructor arguments.
        this.header = header;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
    }

    public abstract void setViewModel(WalletViewModel ViewModel);

    public abstract void setWallet(GetWalletResponse Wallet);

}
