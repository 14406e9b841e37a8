/*
 * Adapter for the purchase list that binds each transaction and the current click listener into
 * the item layout, sliding rows in the first time their position is bound. Holders are inner
 * instances that read the adapter's transactions by position, and detached rows drop their
 * animation and their binding. Each position reports itself as both its item id and its view type.
 */
package com.evrivo.glamera.ui.profile.purchases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PurchaseItemBinding;

import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

public class PurchaseAdapter extends BaseAdapter<PurchasesResponse.TransactionPurchase> {


    /**
     * This is the same list object given to the base adapter, and bind reads items from it by
     * position.
     */
    private List<PurchasesResponse.TransactionPurchase> transactions;
    private final com.chauthai.swipereveallayout.ViewBinderHelper viewBinderHelper;
    /**
     * Assigned by setListener. Each bind passes the value current at that moment into the row's
     * binding, so rows bound earlier keep the earlier value until they are rebound.
     */
    private PurchaseListener listener;
    private int lastAnimatedPosition = -1;

    PurchaseAdapter(List<PurchasesResponse.TransactionPurchase> transactions) {
        super(transactions);
        this.transactions = transactions;
        viewBinderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
        // Configured so that at most one swipe-reveal row it tracks is open at a time.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    private void animateItem(View itemView, int position) {
        // Only positions beyond the highest one yet animated slide in. After binding 0 through 5,
        // scrolling back to 3 binds it without animation.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ((PurchaseViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        PurchaseItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_my_purchases, parent, false);
        return new PurchaseViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        PurchaseViewHolder viewHolder = (PurchaseViewHolder) holder;
        viewHolder.clearAnimation();
        viewHolder.unbind();

    }

    void setListener(PurchaseListener listener) {
        this.listener = listener;
    }

    void saveStates() {
    }

    public interface PurchaseListener {
        void onPurchaseClicked(PurchasesResponse.TransactionPurchase transaction);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only rebound at the
        // position it was created for: position 7 only reuses holders of type 7.
        return position;
    }

    class PurchaseViewHolder extends BaseViewHolder {

        private PurchaseItemBinding binding;


        PurchaseViewHolder(PurchaseItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }


        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPurchase(transactions.get(position));
            binding.setListener(listener);
        }

        public void unbind() {

            // Release the binding of a detached item.
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
