/*
 * Adapter for one history entry's transactions, nested inside a wallet history row, binding each
 * Transaction into item_wallet_transaction. Each position animates once, the first time it
 * appears. When a row leaves the window, its animation is cleared and its data binding is unbound.
 */
package com.evrivo.glamera.ui.profile.wallet;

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

import app.databinding.BaseTransactionBinding;

import java.util.List;

public class WalletTransactionAdapter extends BaseAdapter<Transaction> {

    private List<Transaction> transactions;
    /**
     * Is -1 before any bind, so position 0 animates on its first bind; after that, only positions
     * greater than the stored one animate. For example, the bind order 0, 1, 2, 1 animates three
     * times.
     */
    private int lastAnimatedPosition = -1;

    WalletTransactionAdapter(List<Transaction> transactions) {
        super(transactions);
        this.transactions = transactions;
    }

    private void animateItem(View itemView, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TransactionViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        BaseTransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wallet_transaction, parent, false);
        return new TransactionViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        viewHolder.clearAnimation();
        // Clearing the animation means a row that is reused later starts without a leftover slide.
        viewHolder.unbind();
    }

    class TransactionViewHolder extends BaseViewHolder {

        private BaseTransactionBinding binding;

        TransactionViewHolder(BaseTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Reads the constructor's list by position, so position must be below its size.
            binding.setTransaction(transactions.get(position));
        }


        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
