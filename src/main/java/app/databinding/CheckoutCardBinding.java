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

/**
 * Base for the gift card form. It exposes the recipient, delivery and price views plus an included
 * toolbar binding, and holds the card and delivery info a subclass binds.
 */
public abstract class CheckoutCardBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextView nameText;
    public final LinearLayout totalWithVatLayout;
    public final LinearLayout vatLayout;
    public final EditText deliveryNameInput;
    public final EditText deliveryEmailInput;
    public final EditText deliveryPhoneInput;
    public final TextView priceText;
    public final ToolbarTransparentBinding includedToolbar;
    public final LinearLayout paymentLayout;
    public final RecyclerView paymentMethodsList;
    public final TextView expiryText;
    public final Spinner branchSpinner;
    public final TextView priceTotalText;
    public final TextView vatAmountText;
    public final TextView totalWithVatText;
  /**
   * Both stay null until their setters run.
   */
  protected GiftCard giftCard;
  protected GiftCard.DeliveryInfo deliveryInfo;

    /**
     * Arguments are passed by position and many share a type (TextView, LinearLayout, EditText). A
     * swap still compiles but binds the wrong view, so the order must stay in step with the
     * subclass call.
     */
    protected CheckoutCardBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView backImage, Button submitButton, TextView titleText,
                               LinearLayoutCompat headerLayout, LinearLayout recipientLayout,
                               LinearLayout messageLayout, EditText nameInput,
                               LinearLayoutCompat footerLayout, EditText emailInput,
                               EditText phoneInput, TextView priceText,
                               RoundedImageView imageOne, ToolbarTransparentBinding toolbar,
                               LinearLayout addressLayout, RecyclerView cardsRecycler,
                               TextView messageText, Spinner countrySpinner, TextView subtitleText,
                               TextView expiryText, TextView noteText, TextView footerText,
                               TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameText = titleText;
        this.totalWithVatLayout = recipientLayout;
        this.vatLayout = messageLayout;
        this.deliveryNameInput = nameInput;
        this.deliveryEmailInput = emailInput;
        this.deliveryPhoneInput = phoneInput;
        this.priceText = priceText;
        this.includedToolbar = toolbar;
        this.paymentLayout = addressLayout;
        this.paymentMethodsList = cardsRecycler;
        this.expiryText = messageText;
        this.branchSpinner = countrySpinner;
        this.priceTotalText = expiryText;
        this.vatAmountText = footerText;
        this.totalWithVatText = hintText;
    }

  public abstract void setGiftCard(GiftCard giftCard);

  public abstract void setDeliveryInfo(GiftCard.DeliveryInfo DeliveryInfo);
}
