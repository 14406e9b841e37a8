/*
 * Binds Branch items into data-bound rows and hands each row the listener current at bind time. It
 * slides a row in only the first time its position exceeds every position animated so far. The
 * owning activity sets and clears the listener. Rows leaving the window stop their animation and
 * unbind.
 */
package com.evrivo.glamera.ui.main.branch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.relaxGate.R;

import app.databinding.BranchItemBinding;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

public class BranchAdapter extends BaseAdapter<Branch> {
    private List<Branch> branches;
    private OnBranchClickListener listener;
    /**
     * Starts at -1 so that position 0 animates.
     */
    private int lastAnimatedPosition = -1;

    public BranchAdapter(List<Branch> branches) {
        super(branches);
        this.branches = branches;
    }

    /**
     * Example: after positions 0 to 5 have shown, rebinding 3 does nothing while binding 6
     * animates. The counter is never reset here, so positions up to the old maximum stay still
     * even after the list changes.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BranchViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        BranchItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_branch_layout, parent, false);
        return new BranchViewHolder(binding);
    }

    public void setListener(OnBranchClickListener branchClickListener) {
        this.listener = branchClickListener;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((BranchViewHolder) holder).clearAnimation();
        ((BranchViewHolder) holder).flushBindings();
    }

    public interface OnBranchClickListener {
        void onBranchClicked(Branch branch);
    }

    class BranchViewHolder extends BaseViewHolder {
        private BranchItemBinding binding;

        BranchViewHolder(BranchItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void clearAnimation() {
            this.itemView.clearAnimation();
        }

        /**
         * Reads the item from the adapter's branches list by position, and takes the listener as
         * it is at bind time, which can be null.
         */
        public void bind(int position) {
            binding.setBranch(branches.get(position));
            binding.setListener(listener);
        }

        public void flushBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
