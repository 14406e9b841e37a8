/*
 * Abstract base for the wallet transaction row binding. It keeps the title text view, the nested
 * recycler view and a protected transaction field that the subclass fills through setTransaction
 * and reads when binding the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.GetWalletResponse;

public abstract class WalletTransactionBinding extends ViewDataBinding {

  protected GetWalletResponse.TransactionHistory mTransaction;

  public final TextView transactionTitle;

  public final RecyclerView walletTransactionRecyclerview;

  protected WalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView transactionTitle, RecyclerView walletTransactionRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionTitle = transactionTitle;
    this.walletTransactionRecyclerview = walletTransactionRecyclerview;
  }

  public abstract void setTransaction(GetWalletResponse.TransactionHistory transaction);
}
