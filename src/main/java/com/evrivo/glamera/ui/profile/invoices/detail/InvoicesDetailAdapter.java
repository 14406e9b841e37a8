/*
 * Lists an invoice's services, binding each row through the item layout's service variable and
 * sliding it in the first time its position is reached. Each holder is an inner instance that
 * reads the adapter's service list by position, and detached rows drop their animation and their
 * binding.
 */
package com.evrivo.glamera.ui.profile.invoices.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemServiceLayoutBinding;

import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

public class InvoicesDetailAdapter extends BaseAdapter<InvoiceOneResponse.Service> {


    /**
     * This is the same list object handed to the base adapter, and holders read items from it by
     * position.
     */
    private List<InvoiceOneResponse.Service> services;
    /**
     * Holds the highest position animated so far, and starting at -1 lets position 0 animate on
     * its first bind.
     */
    private int lastAnimatedPosition = -1;

    InvoicesDetailAdapter(List<InvoiceOneResponse.Service> services) {
        super(services);
        this.services = services;
    }

    private void animateItem(View itemView, int position) {
        // Only positions past the highest one already animated slide in. Binding 0, 1 and 2
        // animates each of them, but rebinding 1 after scrolling back does not, and the mark never
        // goes down.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ((InvoiceServiceViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        ItemServiceLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_service_layout, parent, false);
        return new InvoiceServiceViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        InvoiceServiceViewHolder viewHolder = (InvoiceServiceViewHolder) holder;
        // A detached row stops any running animation and releases its data binding.
        viewHolder.clearAnimation();
        viewHolder.unbind();

    }


    class InvoiceServiceViewHolder extends BaseViewHolder {

        private ItemServiceLayoutBinding binding;

        InvoiceServiceViewHolder(ItemServiceLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }


        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {

            binding.setService(services.get(position));

        }

        public void unbind() {

            // Release the binding of a detached item.
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
