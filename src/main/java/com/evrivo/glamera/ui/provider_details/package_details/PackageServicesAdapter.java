/*
 * Lists a package's services in a RecyclerView, binding each row to one PackageService and the
 * shared currency through data binding. A row slides in with the translate animation only the
 * first time its position appears while scrolling forward. When a row detaches, its running
 * animation and its binding are dropped. The adapter keeps its own reference to the list it passes
 * to BaseAdapter and reads from it by position when binding.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import base.BaseViewHolder;

import com.evrivo.glamera.data.model.api.PackageService;
import com.evrivo.relaxGate.R;

import app.databinding.PackageServiceBinding;

import java.util.List;

public class PackageServicesAdapter extends BaseAdapter<PackageService> {

    private List<PackageService> packageServices;
    private String currency;

    /**
     * Highest position animated so far. The value -1 means none yet, so position 0 is the first to
     * animate.
     */
    private int lastAnimatedPosition = -1;

    PackageServicesAdapter(List<PackageService> packageServices, String currency) {
        super(packageServices);
        this.packageServices = packageServices;
        this.currency = currency;
    }

    private void animateItemEntrance(View itemView, int position) {
        // Example: after positions 0 to 5 have animated, scrolling back to 3 does not animate, and
        // reaching 6 does.
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemHolder builds only PackageServiceViewHolder.
        PackageServiceViewHolder viewHolder = (PackageServiceViewHolder) holder;
        viewHolder.bind(position);
        animateItemEntrance(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        PackageServiceBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_package_service, parent, false);
        return new PackageServiceViewHolder(itemBinding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        PackageServiceViewHolder viewHolder = (PackageServiceViewHolder) holder;
        // Clearing stops a half-run entrance animation on a view that is about to be recycled.
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    class PackageServiceViewHolder extends BaseViewHolder {

        private PackageServiceBinding binding;

        PackageServiceViewHolder(PackageServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Reads the item from the adapter's list at this position and sets the adapter-wide
            // currency.
            binding.setPackageService(packageServices.get(position));
            binding.setCurrency(currency);
        }

        public void unbind() {
            // The guard skips unbinding when binding is null.
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
