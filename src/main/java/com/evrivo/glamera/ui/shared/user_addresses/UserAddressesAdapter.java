/*
 * RecyclerView adapter for saved addresses, built over the list owned by UserAddressesActivity.
 * Each row binds its address, its position and the current delete listener into the item layout.
 * It styles itself as selected or not by comparing its position with selectedPosition. In
 * selectable mode, a tap moves the selection and rebinds all rows. A row slides in only when its
 * position is further down than any row animated before; ids come from the address id, and
 * detached rows clear their animation and unbind.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.databinding.ItemUserAddressBinding;

public class UserAddressesAdapter extends BaseAdapter<UserAddress> {

    private List<UserAddress> addresses;
    /**
     * -1 means nothing is selected; the activity reads this to build its result and shifts it when
     * a row is deleted.
     */
    private int selectedPosition = -1;
    private boolean selectable;
    private OnDeleteAddressListener listener;

    /**
     * The highest position animated so far, so scrolling back up or a full rebind does not replay
     * the animation: after rows 0 to 5 have animated, rebinding row 2 does nothing, but row 6
     * animates.
     */
    private int lastAnimatedPosition = -1;

    UserAddressesAdapter(List<UserAddress> items, boolean selectable) {
        super(items);
        addresses = items;
        this.selectable = selectable;
    }

    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation translateAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(translateAnimation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AddressViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_address, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Pairs with the activity's setHasStableIds(true): the address id at each position serves
        // as its stable item id.
        return addresses.get(position).getId();
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Set from the activity's onStart and cleared in onStop; each row picks up whatever listener
     * is present when it binds.
     */
    void setListener(OnDeleteAddressListener listener) {
        this.listener = listener;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    void clearListener() {
        listener = null;
    }

    public interface OnDeleteAddressListener {
        void onDeleteAddress(UserAddress address, int position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        // Stops any running slide-in and unbinds the row's data binding when the row leaves the
        // window.
        addressViewHolder.clearAnimation();
        addressViewHolder.release();
    }

    class AddressViewHolder extends BaseViewHolder {

        private ItemUserAddressBinding binding;

        AddressViewHolder(ItemUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setAddress(addresses.get(position));
            binding.setPosition(position);
            // The layout receives the listener as it is at this moment, which is null between the
            // activity's onStop and onStart.
            binding.setListener(listener);
            updateSelectionStyle(position);
            // Only selectable lists get a click handler on the card.
            if (selectable)
                binding.addressCard.setOnClickListener(v -> onItemClick(position, v));
        }

        private void updateSelectionStyle(int position) {
            if (position == selectedPosition) {
                applySelectedStyle();
            } else {
                applyUnselectedStyle();
            }

        }

        private void onItemClick(int position, View view) {
            // Tapping the row that is already selected keeps it selected rather than toggling it
            // off.
            if (position == selectedPosition) {
                return;
            }
            setSelectedPosition(position);
            // A full refresh is needed because both the previously selected row and the new one
            // must restyle.
            notifyDataSetChanged();
        }

        /**
         * Selected rows use the accent background with white for all four texts.
         */
        private void applySelectedStyle() {
            binding.addressCard.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_accent));
            binding.addressTitleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.addressLineText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.addressDetailsText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.actionText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
        }

        private void applyUnselectedStyle() {
            // Unselected rows use the light accent background, lightBlack for three texts and
            // colorOnSecondary for the action text.
            binding.addressCard.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_light_accent));
            binding.addressTitleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
            binding.addressLineText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
            binding.addressDetailsText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
            binding.actionText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorOnSecondary));
        }

        public void release() {
            if (this.binding != null)
                this.binding.unbind();
        }
    }

}
