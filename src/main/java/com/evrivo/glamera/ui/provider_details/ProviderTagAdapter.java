/*
 * Adapter for the provider's tag chips. Each row binds its position, its ProviderTag and the click
 * listener, and is styled as selected when its position equals selectedPosition. Selection means
 * two separate things here. selectedPosition is set by the caller and used only for drawing. The
 * tag whose type is 1 is found by scanning the list in getSelectedTag and getSelectedTagPosition.
 * Row ids come from tag hash codes, and detached rows have their animation cleared and their
 * binding unbound.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import app.databinding.ProviderTagBinding;

import java.util.List;

public class ProviderTagAdapter extends BaseAdapter<ProviderTag> {

    private List<ProviderTag> tags;
    private OnTagClickListener listener;
    /**
     * Defaults to 0, so the first tag is drawn as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    ProviderTagAdapter(List<ProviderTag> tags) {
        super(tags);
        this.tags = tags;
    }


    //region Callback Interfaces
    public interface OnTagClickListener {

        void onTagClick(ProviderTag tag, int position);
    }
    //endregion

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ProviderTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_provider_home_tag, parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).bind(position);
    }

    @Override
    public long getItemId(int position) {
        // Tags with equal hash codes get the same id.
        return tags.get(position).hashCode();
    }

    /**
     * Returns the first tag whose type is 1, or null when no tag has that type, regardless of
     * selectedPosition.
     */
    ProviderTag getSelectedTag() {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() == 1) {
                return tags.get((i));
            }
        }
        return null;
    }

    /**
     * Same scan as getSelectedTag but returns the index, or -1 when no tag has type 1. For
     * example, types 0, 1, 1 give 1.
     */
    int getSelectedTagPosition() {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() == 1) {
                return i;
            }
        }
        return -1;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value, so rows already drawn keep their old styling until they are bound
     * again.
     */
    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.clearAnimation();
        viewHolder.unbind();
    }

    class TagViewHolder extends BaseViewHolder {

        private ProviderTagBinding binding;

        TagViewHolder(ProviderTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void updateSelection(int position) {
            // Both branches set the colour and the background because rows are recycled. If only
            // the selected row were styled, a reused row would stay highlighted.
            if (selectedPosition == position) {
                binding.labelText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.labelText.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_accent_extra_round));
            } else {
                binding.labelText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.labelText.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_corner_white));
            }
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setProviderTag(tags.get(position));
            // The listener is copied at bind time, so clearListener affects only rows bound
            // afterwards.
            binding.setCallback(listener);
            updateSelection(position);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
