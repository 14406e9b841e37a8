/*
 * Binds transactions to data-bound rows in a RecyclerView, runs a slide-in animation and passes
 * the click listener to each row. The base adapter is given the same list the adapter reads from.
 * Row binding reads the listener field at bind time. Detaching a row stops its animation and
 * unbinds its layout.
 */
package com.evrivo.glamera.ui.profile.invoices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.databinding.ItemInvoicesLayoutBinding;

public class InvoicesAdapter extends BaseAdapter<Transaction> {


    /**
     * This is the same list passed to the base adapter, so rows read exactly what the base class
     * holds.
     */
    private List<Transaction> transactions;
    /**
     * Starting at -1 lets position 0 animate on first display.
     */
    private int lastAnimatedPosition = -1;
    private TransactionClickListener listener;

    InvoicesAdapter(List<Transaction> transactions) {
        super(transactions);
        this.transactions = transactions;
    }

    // Animates an item only the first time it appears while scrolling down
    private void animateItem(View itemView, int position) {
        // Rows are animated only when their position is past the highest one animated so far.
        // After positions 0 to 5 have shown, scrolling back to 3 does not animate, but reaching 6
        // does.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position; // Update last animated position
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ((InvoiceViewHolder) holder).bind(position);
        // Binding runs first, so the animation plays on a row that already shows its data.
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemInvoicesLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invoices_layout, parent, false);
        return new InvoiceViewHolder(binding);
    }


    public void setListener(TransactionClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        InvoiceViewHolder viewHolder = (InvoiceViewHolder) holder;
        viewHolder.clearAnimation();
        // Each detached row stops its animation, so a recycled view does not carry a half-finished
        // slide. It is also unbound.
        viewHolder.unbind();
    }

    public interface TransactionClickListener {
        void onItemClick(Transaction transaction);
    }

    class InvoiceViewHolder extends BaseViewHolder {

        private ItemInvoicesLayoutBinding binding;

        InvoiceViewHolder(ItemInvoicesLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // The current listener is copied into the row here. A later setListener or
            // clearListener changes only rows bound after it.
            binding.setTransaction(transactions.get(position));
            binding.setListener(listener);
        }

        public void unbind() {
            if (binding != null)
                binding.unbind();
        }
    }

}
