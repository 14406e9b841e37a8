/*
 * Adapter for the wallet history list. Each row shows one TransactionHistory entry and holds its
 * own nested RecyclerView of that entry's transactions, which is rebuilt with a fresh
 * WalletTransactionAdapter on every bind. Rows slide in with the translate animation the first
 * time each position appears. A row that leaves the window has its animation cleared and its data
 * binding unbound.
 */
package com.evrivo.glamera.ui.profile.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import app.databinding.WalletTransactionBinding;

import java.util.List;

public class WalletHistoryAdapter extends BaseAdapter<GetWalletResponse.TransactionHistory> {

    /**
     * Rows read their entries from this list by position.
     */
    private List<GetWalletResponse.TransactionHistory> history;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    WalletHistoryAdapter(List<GetWalletResponse.TransactionHistory> history) {
        super(history);
        this.history = history;
    }

    private void animateItem(View itemView, int position) {
        // Only positions beyond the highest one so far animate, so scrolling back never replays
        // the effect. For example, binding 0, 1 and 2 animates each of them, and binding 1 again
        // does nothing.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MonthViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        WalletTransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wallet_months, parent, false);
        return new MonthViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        MonthViewHolder viewHolder = (MonthViewHolder) holder;
        viewHolder.clearAnimation();
        // Stops the row's binding from reacting to its bound data while the row is detached.
        viewHolder.unbind();
    }

    class MonthViewHolder extends BaseViewHolder {

        private WalletTransactionBinding binding;

        MonthViewHolder(WalletTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setTransaction(history.get(position));
            bindTransactions(position);
        }

        private void bindTransactions(int position) {
            ViewUtils.setupRecyclerView(binding.walletTransactionRecyclerview, true);
            // A new adapter on every bind replaces whatever a recycled row showed before, so a
            // reused row never keeps another entry's transactions.
            WalletTransactionAdapter adapter = new WalletTransactionAdapter(history.get(position).getTransactions());
            binding.walletTransactionRecyclerview.setAdapter(adapter);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
