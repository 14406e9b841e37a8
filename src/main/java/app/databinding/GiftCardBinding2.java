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

import com.irozon.sneaker.widget.RoundedImageView;
import com.evrivo.glamera.data.model.other.GiftCard;

/**
 * Base for the gift card form. It exposes the recipient, delivery and price views plus an included
 * toolbar binding, and holds the card and delivery info a subclass binds.
 */
public abstract class GiftCardBinding2 extends ViewDataBinding {

    public final Button submitButton;
    public final TextView titleText;
    public final LinearLayout recipientLayout;
    public final LinearLayout messageLayout;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final TextView priceText;
    public final ToolbarTransparentBinding toolbar;
    public final LinearLayout addressLayout;
    public final RecyclerView cardsRecycler;
    public final TextView messageText;
    public final Spinner countrySpinner;
    public final TextView expiryText;
    public final TextView footerText;
    public final TextView hintText;
  /**
   * Both stay null until their setters run.
   */
  protected GiftCard mGiftCard;
  protected GiftCard.DeliveryInfo mDeliveryInfo;

    /**
     * Arguments are passed by position and many share a type (TextView, LinearLayout, EditText). A
     * swap still compiles but binds the wrong view, so the order must stay in step with the
     * subclass call.
     */
    protected GiftCardBinding2(Object bindingComponent, View root, int localFieldCount,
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
        this.titleText = titleText;
        this.recipientLayout = recipientLayout;
        this.messageLayout = messageLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.priceText = priceText;
        this.toolbar = toolbar;
        this.addressLayout = addressLayout;
        this.cardsRecycler = cardsRecycler;
        this.messageText = messageText;
        this.countrySpinner = countrySpinner;
        this.expiryText = expiryText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

  public abstract void setGiftCard(GiftCard giftCard);

  public abstract void setDeliveryInfo(GiftCard.DeliveryInfo DeliveryInfo);
}
