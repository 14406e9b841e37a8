/*
 * Abstract binding for a gift-card checkout layout. It exposes final references to the submit
 * button, the delivery name, email and phone inputs, the price, VAT and total-with-VAT texts and
 * rows, the payment layout and payment-methods list, the branch spinner, the expiry and name
 * texts, and the included transparent toolbar. A subclass puts the bound GiftCard and its
 * DeliveryInfo into the protected fields through setGiftCard and setDeliveryInfo. The constructor
 * takes the views in layout order and passes the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.other.GiftCard;

public abstract class CheckoutCardBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextView nameText;
    public final LinearLayout totalWithVatLayout;
    public final LinearLayout vatLayout;
    public final EditText deliveryNameInput;
    public final EditText deliveryEmailInput;
    public final EditText deliveryPhoneInput;
    public final TextView priceText;
    /**
     * Binding of the included transparent toolbar layout, exposed so callers can reach its views.
     */
    public final ToolbarTransparentBinding includedToolbar;
    public final LinearLayout paymentLayout;
    public final RecyclerView paymentMethodsList;
    public final TextView expiryText;
    public final Spinner branchSpinner;
    public final TextView priceTotalText;
    public final TextView vatAmountText;
    public final TextView totalWithVatText;
  /**
   * Card being checked out; only a subclass's setGiftCard writes it.
   */
  protected GiftCard giftCard;
  /**
   * Delivery details of the card; only a subclass's setDeliveryInfo writes it.
   */
  protected GiftCard.DeliveryInfo deliveryInfo;

    /**
     * The subclass passes every view already cast; the constructor assigns references and keeps no
     * other state.
     */
    protected CheckoutCardBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView arrow, Button submitButton, TextView nameText,
                               LinearLayoutCompat contentDetailGift, LinearLayout totalWithVatLayout,
                               LinearLayout vatLayout, EditText deliveryNameInput,
                               LinearLayoutCompat deliveryInfo, EditText deliveryEmailInput,
                               EditText deliveryPhoneInput, TextView priceText,
                               RoundedImageView imageCard, ToolbarTransparentBinding includedToolbar,
                               LinearLayout paymentLayout, RecyclerView paymentMethodsList,
                               TextView expiryText, Spinner branchSpinner, TextView tvTax,
                               TextView priceTotalText, TextView tvTotalBottom, TextView vatAmountText,
                               TextView totalWithVatText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameText = nameText;
        this.totalWithVatLayout = totalWithVatLayout;
        this.vatLayout = vatLayout;
        this.deliveryNameInput = deliveryNameInput;
        this.deliveryEmailInput = deliveryEmailInput;
        this.deliveryPhoneInput = deliveryPhoneInput;
        this.priceText = priceText;
        this.includedToolbar = includedToolbar;
        this.paymentLayout = paymentLayout;
        this.paymentMethodsList = paymentMethodsList;
        this.expiryText = expiryText;
        this.branchSpinner = branchSpinner;
        this.priceTotalText = priceTotalText;
        this.vatAmountText = vatAmountText;
        this.totalWithVatText = totalWithVatText;
    }

  /**
   * A subclass stores the card and schedules a rebind.
   */
  public abstract void setGiftCard(GiftCard giftCard);

  /**
   * A subclass stores the delivery details and schedules a rebind.
   */
  public abstract void setDeliveryInfo(GiftCard.DeliveryInfo DeliveryInfo);
}
