/*
 * Inflates a data-bound booking row for each position and binds that position's booking and the
 * current callback into it.
 */
package bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.relaxGate.R;

import java.util.List;

import app.databinding.BookingItemBinding;
import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Rows of the bookings tab; a row click goes to the callback.
 */
public class BookingAdapter extends BaseAdapter<Booking> {

    public interface BookingCallback {
        void onBookingClicked(Booking booking);
    }

    /**
     * The same list object the base adapter holds, so updateItems and addItems, which change that
     * list in place, show up here.
     */
    private final List<Booking> bookings;
    private BookingCallback callback;

    public BookingAdapter(List<Booking> bookings) {
        super(bookings);
        this.bookings = bookings;
    }

    public void setCallback(BookingCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        BookingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking, parent, false);
        return new BookingViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingItemBinding binding = ((BookingViewHolder) holder).binding;
        binding.setBooking(bookings.get(position));
        // The callback is read at bind time, so a callback set later reaches only rows bound
        // afterwards; before setCallback the presenter is null.
        binding.setPresenter(callback);
        // Binds now so a recycled row never shows its previous booking for a frame.
        binding.executePendingBindings();
    }

    static class BookingViewHolder extends BaseViewHolder {
        final BookingItemBinding binding;

        BookingViewHolder(BookingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
