/*
 * Adapts a list of offers to home-page rows. onCreateItemViewHolder inflates a data-bound row, and
 * onBindItemViewHolder forwards the position to the holder. The holder reads the offer from the
 * adapter's list, sets it on the binding, and installs a click handler that reports to the
 * adapter's current listener.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.relaxGate.R;

import app.databinding.ItemHomeOfferBinding;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

/**
 * Offers of the home page; a click on a row goes to the listener with its offer.
 */
public class OffersAdapter extends BaseAdapter<Offer> {
    /**
     * The same reference passed to BaseAdapter, so both see the same items.
     */
    private List<Offer> offers;
    /**
     * Null until setListener is called and again after clearListener; clicks are dropped while it
     * is null.
     */
    private OnOfferClickListener listener;

    public OffersAdapter(List<Offer> offers) {
        super(offers);
        this.offers = offers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Not attached to parent here; RecyclerView attaches the row itself.
        ItemHomeOfferBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_offer, parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OfferViewHolder) holder).bind(position);
    }

    public void setListener(OnOfferClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public interface OnOfferClickListener {
        void onOfferClicked(Offer offer);
    }

    class OfferViewHolder extends BaseViewHolder {
        private ItemHomeOfferBinding binding;

        OfferViewHolder(ItemHomeOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position is used directly as an index into offers and must be in range; the offer is
         * captured, so each rebind replaces the row's click handler with one for the new offer.
         */
        public void bind(int position) {
            Offer offer = offers.get(position);
            binding.setOffer(offer);
            // The listener is read at click time, so clearListener stops clicks at once.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onOfferClicked(offer);
            });
        }
    }
}
