/*
 * Binds the wallet layout, which includes a transparent toolbar and a general content header, and
 * shows a balance text built from a wallet response. Two variables come in through setVariable:
 * the view model under id 16 and the wallet under id 8. Each one sets its own dirty bit and
 * requests a rebind. executeBindings recomputes the balance string when the wallet bit or the
 * full-invalidation bit is set, then runs the child bindings. Both includes are invalidated,
 * checked, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;

/**
 * activity_wallet: the balance with its currency over the wallet history list.
 */
public class ActivityWalletBinding extends WalletBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses eleven slots: the root at 0, the toolbar at 1, the header at 2, the balance text at
        // 3, and slots 4 to 10 found by view id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.throne_balance, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.throne_balance_label, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.transactions_label, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.view_all_subscriptions_label, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.view_all_text, 8);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.recycler_view, 9);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.purchases_recyclerview, 10);
    }
    private final LinearLayout mboundView0;
    private WalletViewModel mViewModel;
    // bit 0: toolbar, bit 1: header, bit 2: mViewModel, bit 3: wallet, bit 4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the toolbar as 0 and the header as 1, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (ContentGeneralBinding) bindings[2]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (ToolbarTransparentBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.header);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        // Both includes keep their own dirty state and must be invalidated with this binding, or
        // they would skip their next rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include makes the whole screen count as pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16 and 8 are the only ones accepted. Any other id returns false, and a value of the
        // wrong type fails its cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else if (8 == variableId) {
            setWallet((GetWalletResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setWallet(GetWalletResponse Wallet) {
        this.wallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeHeader((ContentGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ContentGeneralBinding Header, int fieldId) {
        // Only field id 0 sets the header bit 0x2. Other field ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetWalletResponse wallet = this.wallet;
        String walletBalance = null;
        // 0x18 is the wallet bit 0x8 plus the full-invalidation bit 0x10, so the text refreshes
        // after setWallet or invalidateAll. It does not refresh after setViewModel alone: for
        // example, flags of 0x4 give 0x4 & 0x18 = 0, which skips the text.
        if ((dirtyFlags & 0x18L) != 0) {
            // With no wallet, the string stays null and null is passed to setText. Otherwise a
            // balance of 120 with a currency named USD gives "120 USD".
            if (wallet != null) {
                walletBalance = wallet.getBalance() + " " + wallet.getCurrencyName();
            }
            BindingAdapters.setText(this.balanceText, walletBalance);
        }
        // The children run after this binding's own view, whether or not anything here was dirty.
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
    }
}
