/*
 * Inflates a data-bound row for each provider tag and binds the tag, its position and the
 * selection listener into the layout, so a click reaches whichever listener was set when the row
 * was last bound. The highlight and the offers-tag lookup are held apart. setSelectedPosition only
 * stores an index, and a row repaints only when it is bound again.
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

import app.databinding.ProviderSalonTagBinding;

import java.util.List;

/**
 * The salon tab's tags: the row at selectedPosition is highlighted; getSelectedTag finds the
 * first offers tag (type 1).
 */
public class ProviderTagsAdapter extends BaseAdapter<ProviderTag> {

    public interface ProviderTagSelection {
        void onTagSelected(ProviderTag tag, int position);
    }

    private List<ProviderTag> tags;
    private ProviderTagSelection listener;
    /**
     * Defaults to 0, so the first row is highlighted until the caller sets another index.
     */
    private int selectedPosition;

    ProviderTagsAdapter(List<ProviderTag> tags) {
        super(tags);
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ProviderSalonTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_provider_salon_tag, parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).bind(position);
    }

    /**
     * The id comes from the tag's hashCode, so two equal tags share an id; RecyclerView uses this
     * only when stable ids are on.
     */
    @Override
    public long getItemId(int position) {
        return tags.get(position).hashCode();
    }

    ProviderTag getSelectedTag() {
        int position = getSelectedTagPosition();
        return position == -1 ? null : tags.get(position);
    }

    int getSelectedTagPosition() {
        // Returns the index of the first tag whose type is 1, or -1 if there is none; for example,
        // types [0, 1, 1] give 1.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() == 1) return i;
        }
        return -1;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index only and sends no notify, so the caller must refresh the rows for the
     * highlight to move.
     */
    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    void setListener(ProviderTagSelection listener) {
        this.listener = listener;
    }

    /**
     * Later binds hand the rows a null listener; rows already bound keep the listener they were
     * given until they are bound again.
     */
    void clearListener() {
        listener = null;
    }

    class TagViewHolder extends BaseViewHolder {

        private final ProviderSalonTagBinding binding;

        TagViewHolder(ProviderSalonTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            binding.setTagPosition(position);
            binding.setProviderTag(tags.get(position));
            binding.setTagSelection(listener);
            boolean selected = selectedPosition == position;
            binding.tagText.setTextColor(itemView.getResources().getColor(selected ? R.color.white : R.color.lightBlack));
            binding.tagText.setBackgroundResource(selected ? R.drawable.bg_accent_extra_round : R.drawable.bg_corner_white);
            // Applies the new tag right away, so a recycled row does not draw one frame with its
            // old tag.
            binding.executePendingBindings();
        }
    }
}
