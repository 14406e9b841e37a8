/*
 * Adapts a list of business types to home-grid rows. onCreateItemViewHolder inflates a data-bound
 * row, and onBindItemViewHolder passes the position to the holder, which reads the item from the
 * adapter's list. The holder sets the item on the binding and attaches a click handler that
 * reports the item to the adapter's current listener.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.relaxGate.R;

import app.databinding.ItemHomeBusinessTypeBinding;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

/**
 * Business types of the home grid; a click on a row goes to the listener with its type.
 */
public class BusinessTypeAdapter extends BaseAdapter<BusinessType> {
    /**
     * The same list reference given to BaseAdapter, so both read the same items.
     */
    private List<BusinessType> businessTypes;
    /**
     * Null until setListener is called, and again after clearListener; clicks are ignored while it
     * is null.
     */
    private OnBusinessTypeClickListener listener;

    public BusinessTypeAdapter(List<BusinessType> businessTypes) {
        super(businessTypes);
        this.businessTypes = businessTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // The row is not attached to parent here; RecyclerView adds it itself.
        ItemHomeBusinessTypeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_business_type, parent, false);
        return new BusinessTypeViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BusinessTypeViewHolder) holder).bind(position);
    }

    public void setListener(OnBusinessTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the owner drop its reference, for example when its view is destroyed, so rows no longer
     * call back into it.
     */
    public void clearListener() {
        this.listener = null;
    }

    public interface OnBusinessTypeClickListener {
        void onBusinessTypeClicked(BusinessType businessType);
    }

    class BusinessTypeViewHolder extends BaseViewHolder {
        private ItemHomeBusinessTypeBinding binding;

        BusinessTypeViewHolder(ItemHomeBusinessTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position is used directly as an index into businessTypes, so it must be within the
         * list's range.
         */
        public void bind(int position) {
            BusinessType businessType = businessTypes.get(position);
            binding.setBusinessType(businessType);
            // The listener is read at click time, so clearListener stops clicks at once.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onBusinessTypeClicked(businessType);
            });
        }
    }
}
