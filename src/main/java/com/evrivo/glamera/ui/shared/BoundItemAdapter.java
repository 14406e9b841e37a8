/*
 * Lets one adapter serve any row layout that exposes a single binding variable. Each row is
 * inflated from layoutId, and on bind the item is set under variableId and the bindings run at
 * once. The click listener is fixed at construction and may be null, in which case rows get no
 * click handler.
 */
package com.evrivo.glamera.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * List of rows whose layout binds one item variable; a row click, when listened to, hands the
 * item on.
 */
public class BoundItemAdapter<T> extends BaseAdapter<T> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    private final List<T> items;
    private final int layoutId;
    private final int variableId;
    private final OnItemClickListener<T> listener;

    public BoundItemAdapter(List<T> items, int layoutId, int variableId, OnItemClickListener<T> listener) {
        super(items);
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // variableId must name a variable the layout declares, or the item is not shown.
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
        // Each bind replaces the row's click handler with one that captures the current item, so a
        // recycled row reports its new item, not the old one.
        if (listener != null) holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
