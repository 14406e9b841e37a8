/*
 * Declares the binding for one provider package row: it exposes the package image, the
 * SwipeRevealLayout and the name, price, duration and description texts. It holds three layout
 * variables: the ProviderPackage, a BookingPackagesAdapter.BookingSelection and the selected
 * index, each set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.ui.booking.booking_details.BookingPackagesAdapter;

public abstract class ProviderPackageBinding extends ViewDataBinding {
  protected ProviderPackage providerPackage;

  protected BookingPackagesAdapter.BookingSelection bookingSelection;

  protected Integer selectedIndex;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView descriptionText;

  protected ProviderPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView packageImage, LinearLayout packageLayout, SwipeRevealLayout swipeLayout,
      TextView packageName, TextView priceText, TextView durationText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageImage = packageImage;
    this.swipeLayout = swipeLayout;
    this.packageName = packageName;
    this.priceText = priceText;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
  }

  public abstract void setProviderPackage(@Nullable ProviderPackage providerPackage);

  public abstract void setBookingSelection(@Nullable BookingPackagesAdapter.BookingSelection bookingSelection);

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);
}
