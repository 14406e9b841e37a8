/*
 * Abstract binding for a profile/account screen. It exposes the menu rows (edit profile, email,
 * phone, address, gift cards, purchases, wallet, invoices, sign in, logout, delete account), the
 * name, user name, email, phone, country, language and version texts, the profile, edit and camera
 * images, the divider views, and an included ContentGeneralBinding. A subclass stores the
 * AccountViewModel in mProfile through setProfile and decides what it binds to these views. The
 * constructor only copies the view references it receives after passing the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.AccountViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final TextView nameText;
    /**
     * Binding of the included general-content layout, exposed so its own views can be reached.
     */
    public final ContentGeneralBinding toolbarLayout;
    public final View viewDivider;
    public final ImageView editImage;
    /**
     * Circular image view from the circularimageview library, holding the profile picture.
     */
    public final CircularImageView profileImage;
    public final ImageView cameraImage;
    public final LinearLayout emailLayout;
    public final LinearLayout phoneLayout;
    public final View dividerOne;
    public final LinearLayout addressLayout;
    public final LinearLayout giftCardsLayout;
    public final LinearLayout purchasesLayout;
    public final LinearLayout logoutLayout;
    public final View dividerTwo;
    public final LinearLayout deleteAccountLayout;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView versionText;
    public final LinearLayout editProfileLayout;
    public final LinearLayout walletLayout;
    public final LinearLayout invoicesLayout;
    /**
     * Sign-in row, kept next to logout and delete-account so the screen can show whichever fits
     * the account state.
     */
    public final LinearLayout signInLayout;
    public final TextView countryText;
    public final TextView languageText;
    public final TextView userNameText;
  /**
   * Account view model; only a subclass's setProfile writes it.
   */
  protected AccountViewModel mProfile;

    /**
     * Views arrive in layout order, already cast; besides calling super, the constructor only
     * assigns fields.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView nameText, ContentGeneralBinding toolbarLayout,
                             View headerLayout, View viewDivider, ImageView editImage,
                             CircularImageView profileImage, ImageView cameraImage,
                             LinearLayout emailLayout, LinearLayout phoneLayout,
                             View dividerOne, LinearLayout addressLayout,
                             LinearLayout giftCardsLayout, LinearLayout purchasesLayout,
                             LinearLayout logoutLayout, View dividerTwo,
                             LinearLayout deleteAccountLayout, TextView emailText,
                             TextView phoneText, TextView versionText,
                             LinearLayout editProfileLayout, LinearLayout walletLayout,
                             LinearLayout invoicesLayout, LinearLayout signInLayout,
                             TextView countryText, TextView languageText, TextView userNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.toolbarLayout = toolbarLayout;
        this.viewDivider = viewDivider;
        this.editImage = editImage;
        this.profileImage = profileImage;
        this.cameraImage = cameraImage;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.dividerOne = dividerOne;
        this.addressLayout = addressLayout;
        this.giftCardsLayout = giftCardsLayout;
        this.purchasesLayout = purchasesLayout;
        this.logoutLayout = logoutLayout;
        this.dividerTwo = dividerTwo;
        this.deleteAccountLayout = deleteAccountLayout;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.versionText = versionText;
        this.editProfileLayout = editProfileLayout;
        this.walletLayout = walletLayout;
        this.invoicesLayout = invoicesLayout;
        this.signInLayout = signInLayout;
        this.countryText = countryText;
        this.languageText = languageText;
        this.userNameText = userNameText;
    }

  /**
   * A subclass stores the view model and schedules a rebind.
   */
  public abstract void setProfile(AccountViewModel profile);
}
