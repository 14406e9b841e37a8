/*
 * Adapter for the provider's feature list. Each row binds its position, its ProviderFeature and
 * the current click listener into item_provider_feature, and loads the feature's image through
 * ImageLoader. Row ids come from the features' hash codes. A row that leaves the window has its
 * animation cleared and its data binding unbound.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import app.databinding.ProviderFeatureBinding;

import java.util.List;

public class ProviderFeatureAdapter extends BaseAdapter<ProviderFeature> {

    private List<ProviderFeature> features;
    /**
     * Copied into each row's binding at bind time, so changing or clearing it reaches only rows
     * bound afterwards. Rows already on screen keep the old listener until they are rebound.
     */
    private OnFeatureClickListener listener;

    ProviderFeatureAdapter(List<ProviderFeature> features) {
        super(features);
        this.features = features;
    }


    //region Callback Interfaces
    public interface OnFeatureClickListener {

        void onFeatureClick(ProviderFeature feature);
    }
    //endregion

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ProviderFeatureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_provider_feature, parent, false);
        return new FeatureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FeatureViewHolder) holder).bind(position);
    }

    void setOnFeatureClickListener(OnFeatureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The int hash code widens to a long id, so two features with the same hashCode get the
        // same id.
        return features.get(position).hashCode();
    }

    void clearListener() {
        // Rows bound after this call get a null callback.
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
        // FeatureViewHolder does not override clearAnimation, so this runs the BaseViewHolder
        // version.
        viewHolder.clearAnimation();
        viewHolder.unbind();
    }

    class FeatureViewHolder extends BaseViewHolder {

        private ProviderFeatureBinding binding;

        FeatureViewHolder(ProviderFeatureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setFeature(features.get(position));
            binding.setCallback(listener);
            // Every row claims its image view, so an earlier feature's load that lands late is
            // dropped. Position 0 has no image and keeps the icon its binding sets.
            ImageLoader.loadImage(binding.featureImage, features.get(position).getImage(), null);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
