/*
 * Shows payment methods in a data-bound list and checks the radio button of the row whose index
 * equals the stored selected position. A click only reports the method and its current adapter
 * position. The adapter never changes its own selection, so the listener must call
 * setSelectedPosition and refresh the rows for the check to move.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.relaxGate.R;

import java.util.List;

import app.databinding.ItemPaymentMethodBinding;
import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Payment methods with one marked as selected; a row click hands the method and its position to
 * the listener, which decides the selection.
 */
public class PaymentMethodAdapter extends BaseAdapter<PaymentMethod> {

    public interface OnPaymentMethodSelectedListener {
        void onPaymentMethodSelected(PaymentMethod paymentMethod, int position);
    }

    private final List<PaymentMethod> paymentMethods;
    private int selectedPosition;
    private OnPaymentMethodSelectedListener listener;

    public PaymentMethodAdapter(List<PaymentMethod> paymentMethods, int selectedPosition) {
        super(paymentMethods);
        this.paymentMethods = paymentMethods;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemPaymentMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_method, parent, false);
        // An anonymous holder is enough, because onBindViewHolder fetches the binding back from
        // the item view.
        return new BaseViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding returns the binding that inflate attached to the row's root view, so the
        // holder needs no binding field.
        ItemPaymentMethodBinding binding = DataBindingUtil.getBinding(holder.itemView);
        PaymentMethod paymentMethod = paymentMethods.get(position);
        binding.setPaymentMethod(paymentMethod);
        // At most one row is checked when selectedPosition is a single index; a value such as -1
        // checks none.
        binding.selectedButton.setChecked(position == selectedPosition);
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it follows later inserts or moves, but it can
            // be NO_POSITION (-1) while the row is being removed; the method is the one captured
            // at bind.
            if (listener != null) listener.onPaymentMethodSelected(paymentMethod, holder.getAdapterPosition());
        });
    }

    @Override
    public long getItemId(int position) {
        // The method's id becomes the item id, so ids must be unique when stable ids are used.
        return paymentMethods.get(position).getId();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnPaymentMethodSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Later clicks do nothing, because each click checks the listener for null.
     */
    public void removeListener() {
        listener = null;
    }
}
