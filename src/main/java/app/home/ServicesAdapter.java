package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.relaxGate.R;

import app.databinding.ItemHomeTopRatedBinding;

import base.BaseAdapter;
import base.BaseViewHolder;

import java.util.List;

/**
 * Best-selling services of the home page. A click on a row opens the service; a click on its
 * heart toggles the favourite, with the row position so that only that row is redrawn.
 */
public class ServicesAdapter extends BaseAdapter<Service> {
    private List<Service> services;
    private OnServiceClickListener listener;

    public ServicesAdapter(List<Service> services) {
        super(services);
        this.services = services;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ItemHomeTopRatedBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_top_rated, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(position);
    }

    public void setListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public interface OnServiceClickListener {
        void onServiceClicked(Service service);

        void onServiceFavouriteToggled(Service service, int pos);
    }

    class ServiceViewHolder extends BaseViewHolder {
        private ItemHomeTopRatedBinding binding;

        ServiceViewHolder(ItemHomeTopRatedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            Service service = services.get(position);
            binding.setService(service);
            // The listener is read at click time, so clearListener stops clicks at once.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onServiceClicked(service);
            });
            binding.favouriteIcon.setOnClickListener(v -> {
                if (listener != null) listener.onServiceFavouriteToggled(service, position);
            });
        }
    }
}
