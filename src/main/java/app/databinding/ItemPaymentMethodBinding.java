/*
 * Binds one payment-method row. setPaymentMethod stores the PaymentMethod, marks bit 0x1 and
 * requests a rebind. executeBindings then puts the method's drawable into the ImageView and its
 * title into the TextView. The radio button is found by its view id and exposed as selectedButton,
 * but nothing here binds it, so its checked state is left to whoever holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.other.PaymentMethod;

/**
 * item_payment_method: one payment method's icon and title, with its selection mark.
 */
public class ItemPaymentMethodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; selected_button is placed in slot
        // 3 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.selected_button, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    public final RadioButton selectedButton;
    // variables
    private PaymentMethod mPaymentMethod;
    private long mDirtyFlags = -1L;

    public ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the icon, 2 the title and 3 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Its tag is not cleared like the others because it was matched by id, not by a binding
        // tag.
        this.selectedButton = (RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setPaymentMethod((PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaymentMethod(PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethod paymentMethod = mPaymentMethod;
        android.graphics.drawable.Drawable paymentMethodIcon = null;
        java.lang.String paymentMethodTitle = null;

        // Mask 0x3 covers a new method or a full refresh. With a null method both values stay
        // null, so setImageDrawable(null) clears the icon.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentMethod != null) {
                paymentMethodIcon = paymentMethod.getIcon();
                paymentMethodTitle = paymentMethod.getTitle();
            }
            this.mboundView1.setImageDrawable(paymentMethodIcon);
            BindingAdapters.setText(this.mboundView2, paymentMethodTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the starting -1L with 0x2 so the first executeBindings fills both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
