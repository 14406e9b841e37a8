/*
 * Shows gift cards in a RecyclerView by inflating a data-binding row for each item and binding the
 * card and the current click listener into it. The adapter and its inner holder share the
 * giftCards list and the clickListener field. The listener is copied into a row only when that row
 * is bound, so a listener change reaches only rows bound afterwards. A row slides in the first
 * time a position beyond every earlier animated one is bound, and a detached row drops its
 * animation and its data binding.
 */
package com.evrivo.glamera.ui.main.gift_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemGiftCardLayoutBinding;

import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

public class GiftCardAdapter extends BaseAdapter<GiftCard> {
    /**
     * The same list reference handed to the superclass; bind reads each card from it by adapter
     * position.
     */
    private List<GiftCard> giftCards;
    private OnGiftCardClickListener clickListener;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    public GiftCardAdapter(List<GiftCard> items) {
        super(items);
        this.giftCards = items;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ItemGiftCardLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_gift_card_layout, parent, false);
        return new GiftCardViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((GiftCardViewHolder) holder).bind(position);

        // Runs after bind, so the row already shows its card when the slide starts.
        animateItem(holder.itemView, position);
    }

    public void setClickListener(OnGiftCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clearClickListener() {
        this.clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        GiftCardViewHolder viewHolder = (GiftCardViewHolder) holder;
        // Stops any running slide so a recycled view does not carry it into its next position.
        viewHolder.clearAnimation();
        viewHolder.unbind();
    }

    /**
     * Animates only forward progress: binding 0, 1 and 2 animates each and leaves lastPosition at
     * 2, and scrolling back to 1 shows it without a slide because 1 is not greater than 2.
     */
    private void animateItem(View view, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastPosition = position;
        }
    }

    public interface OnGiftCardClickListener {
        void onGiftCardClicked(GiftCard giftCard);
    }

    class GiftCardViewHolder extends BaseViewHolder {
        private ItemGiftCardLayoutBinding binding;

        GiftCardViewHolder(ItemGiftCardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Reads the card at this position from giftCards, so the position must lie inside that
         * list.
         */
        public void bind(int position) {
            binding.setGiftCard(giftCards.get(position));
            binding.setListener(clickListener);

            // The bar is shown first and handed to ImageLoader, which hides it; with a null image
            // path it is hidden here.
            binding.progressBar.setVisibility(View.VISIBLE);

            if (giftCards.get(position).getImagePath() != null) {
                ImageLoader.loadImage(binding.ivGiftCard, giftCards.get(position).getImagePath(), binding.progressBar);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
