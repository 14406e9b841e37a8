/*
 * Binds the invoice detail screen: a toolbar include and a state include inside the root, plus
 * five text views filled from one invoice Result. setResult and setViewModel each raise their own
 * dirty bit and schedule a rebind. executeBindings snapshots and clears the bits, rewrites all
 * five texts when the result bit or the full-invalidate bit is set, and then runs the two child
 * bindings. The scroll container and the services list are exposed by id so the screen can use
 * them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse.Result;
import invoicedetail.InvoicesDetailViewModel;

/**
 * activity_invoices_detail: the invoice (number, date, type, provider, amount) with its services;
 * the container is what the screen shares as an image.
 */
public class ActivityInvoicesDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the toolbar include, 2 the state include, 3 the container, 4
        // to 8 the text views and 9 the services list.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.content_general});
        // Only the container and the services list are mapped by id; the text views are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.invoice_container, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.services_recycler_view, 9);
    }
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final ContentGeneralBinding stateLayout;
    @NonNull
    public final ScrollView invoiceContainer;
    @NonNull
    public final RecyclerView servicesRecyclerView;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private InvoicesDetailViewModel mViewModel;
    private Result mResult;
    // bit 0: toolbarLayout, bit 1: stateLayout, bit 2: mViewModel, bit 3: mResult, bit 4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityInvoicesDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar and 1 for the state layout.
        super(bindingComponent, root, 2);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        this.stateLayout = (ContentGeneralBinding) bindings[2];
        this.invoiceContainer = (ScrollView) bindings[3];
        this.servicesRecyclerView = (RecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags once each view is captured: the root here and each text view
        // below.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.stateLayout);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Comes after every assignment because invalidateAll touches both child bindings; the
        // initial all-ones flags are replaced by bit 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, the full rebind, and the mask 0x18 in executeBindings includes it, so
            // the first pass writes every text even before a result is set.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of our own means work is pending, whether or not the children have any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 takes the view model and id 8 the invoice result; the casts throw
        // ClassCastException if the value has the wrong type.
        if (16 == variableId) {
            setViewModel((InvoicesDetailViewModel) variable);
        }
        else if (8 == variableId) {
            setResult((Result) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InvoicesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setResult(Result Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 3 is the only variable bit that the text block's mask tests, so setting a new
            // result is what refreshes the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns the last value passed to setResult, or null if none has been set.
     */
    public Result getResult() {
        return mResult;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeStateLayout((ContentGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarTransparentBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLayout(ContentGeneralBinding StateLayout, int fieldId) {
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
            // Snapshot and clear under the lock, so a setter called during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five texts come from the same object.
        Result result = this.mResult;
        String resultId = null;
        String resultTransDate = null;
        String resultTransTypeDesc = null;
        String resultBookingSiteName = null;
        String resultAmount = null;
        // 0x18 covers bit 3 (result) and bit 4 (invalidate all). After setResult alone the flags
        // are 0x8, and 0x8 & 0x18 = 0x8, so the texts refresh; after setViewModel alone, 0x4 &
        // 0x18 = 0, so the texts are left as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null result every local stays null, and null is passed for all five texts.
            if (result != null) {
                // The id gets a leading hash, so id 42 shows as #42; by Java string concatenation
                // a null id would show as #null.
                resultId = "#" + result.getId();
                resultTransDate = result.getTransDate();
                resultTransTypeDesc = result.getTransTypeDesc();
                // Amount and currency are joined by one space, so 120 and EUR give "120 EUR".
                resultAmount = result.getAmount() + " " + result.getCurrencyName();
                // A result without a booking leaves the provider text null, while the other four
                // texts are still set.
                if (result.getBooking() != null) {
                    resultBookingSiteName = result.getBooking().getSiteName();
                }
            }
            // All five writes sit inside the mask check, so they run together or not at all.
            BindingAdapters.setText(this.mboundView4, resultId);
            BindingAdapters.setText(this.mboundView5, resultTransDate);
            BindingAdapters.setText(this.mboundView6, resultTransTypeDesc);
            BindingAdapters.setText(this.mboundView7, resultBookingSiteName);
            BindingAdapters.setText(this.mboundView8, resultAmount);
        }
        // The includes bind after the texts: the toolbar first, then the state layout.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(stateLayout);
    }
}
