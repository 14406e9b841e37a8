/*
 * Finds the data binding object for an inflated layout, for 98 layouts. The static table turns an
 * R.layout resource id into a dense internal number from 1 to 98. getDataBinder uses that number
 * to pick one of two switch methods, each covering at most 50 numbers. The chosen case checks the
 * root view's tag against the single string it expects and only then constructs the binding over
 * that view. Two nested holder classes handle the reverse lookups, tag string to layout id and
 * variable id to name, and fill their maps once on first use. Adding a layout therefore needs a
 * numbered put here, a matching case label and a tag entry in the holder map, all in agreement.
 */
package com.evrivo.glamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.relaxGate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAboutBinding;
import app.databinding.AddNewAddressBindingImpl;
import app.databinding.ActivityAppFeedbackBinding;
import app.databinding.BookingDetailsBindingImpl;
import app.databinding.ActivityBookingStepOneBinding;
import app.databinding.ActivityBookingStepTwoBinding;
import app.databinding.ActivityBranchBindingImpl;
import app.databinding.ActivityCancelBookingBinding;
import app.databinding.ActivityChangeCityBinding;
import app.databinding.ActivityChangeLanguageBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.GiftCardCheckoutBinding;
import app.databinding.ActivityContactUsBinding;
import app.databinding.ActivityEditProfileBinding;
import app.databinding.ActivityFavouritesTabsBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.ActivityGallerySliderBinding;
import app.databinding.GiftCardBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityHtmlViewerBinding;
import app.databinding.ActivityInvoicesBinding;
import app.databinding.ActivityInvoicesDetailBinding;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.ActivityOfferBinding;
import app.databinding.PackageDetailsBindingImpl;
import app.databinding.ActivityProviderDetailsBinding;
import app.databinding.ActivityProviderReviewsBinding;
import app.databinding.ActivityProviderWorkingTimesBinding;
import app.databinding.TransactionPurchaseBindingImpl;
import app.databinding.ActivityRateBookingBinding;
import app.databinding.ActivityReportBookingBinding;
import app.databinding.ActivityResetPasswordBindingImpl;
import app.databinding.ActivitySelectAddressLocationBinding;
import app.databinding.ActivityServiceDetailsBinding;
import app.databinding.ActivityShowSuccessMessageBinding;
import app.databinding.SignInBindingImpl;
import app.databinding.ActivitySignUpBinding;
import app.databinding.FrameBinding;
import app.databinding.ActivitySuccessBookingBinding;
import app.databinding.ActivityUserAddressBinding;
import app.databinding.ActivityVerifyPhoneNumberBinding;
import app.databinding.ActivityWalletBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.CardRateReviewLayoutBinding;
import app.databinding.ContentGeneralBindingImpl;
import app.databinding.FragmentBookingListBinding;
import app.databinding.FragmentBookingTabsBinding;
import app.databinding.FragmentFavouritesListBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.FragmentOffersBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentProviderSubTagsBinding;
import app.databinding.ItemAreaBinding;
import app.databinding.ItemBlogTagBinding;
import app.databinding.ItemBookingBinding;
import app.databinding.ItemBookingDayBinding;
import app.databinding.ItemBookingDetailsPackageBinding;
import app.databinding.ItemBookingDetailsServiceBinding;
import app.databinding.ItemBookingServiceBinding;
import app.databinding.ItemBookingTimeBinding;
import app.databinding.ItemBranchBinding;
import app.databinding.BranchItemBindingImpl;
import app.databinding.ItemCancellationReasonBinding;
import app.databinding.ItemChooseCityBinding;
import app.databinding.ItemChooserActionBinding;
import app.databinding.ItemEmployeeBinding;
import app.databinding.ItemFavouriteProviderBinding;
import app.databinding.ItemFavouriteServiceBinding;
import app.databinding.ItemGiftCardLayoutBinding;
import app.databinding.ItemHomeBlogBinding;
import app.databinding.ItemHomeBusinessTypeBinding;
import app.databinding.ItemHomeOfferBinding;
import app.databinding.ItemHomeTopRatedBinding;
import app.databinding.ItemInvoicesLayoutBinding;
import app.databinding.PurchaseItemBindingImpl;
import app.databinding.ItemOfferBinding;
import app.databinding.ItemOfferTagBinding;
import app.databinding.ItemPackageServiceBinding;
import app.databinding.ItemPaymentMethodBinding;
import app.databinding.ItemProviderFeatureBinding;
import app.databinding.ItemProviderHomeTagBinding;
import app.databinding.ItemProviderReviewBinding;
import app.databinding.ItemProviderSalonTagBinding;
import app.databinding.ItemProviderSubTagBinding;
import app.databinding.ItemReportingReasonBinding;
import app.databinding.ItemServiceLayoutBinding;
import app.databinding.ItemUserAddressBindingImpl;
import app.databinding.WalletTransactionBindingImpl;
import app.databinding.TransactionItemBinding;
import app.databinding.ItemWorkingTimeBinding;
import app.databinding.ListGeneralBinding;
import app.databinding.PopUpChangeAreaBinding;
import app.databinding.ClickableImageBindingImpl;
import app.databinding.PopUpShowWorkingHourLayoutBinding;
import app.databinding.RefreshListGeneralBinding;
import app.databinding.ToolbarProviderDetailsBinding;
import app.databinding.ToolbarServiceDetailsBinding;
import app.databinding.ToolbarTransparentBindingImpl;

/**
 * Keeps no instance fields; every table it reads is static and, in the code shown, only written
 * inside static initializers, so any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 98 used as case labels
   * below. SparseIntArray.get returns 0 for a missing key, which is why numbering starts at 1: a
   * result of 0 means the layout is not one this mapper knows. The capacity of 98 matches the
   * number of puts, so the array does not have to grow while the static block runs.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(98);

  static {
    // The order of these puts is the numbering. This first put makes activity_about number 1,
    // which is case 1 of createBindingFirstHalf. Every number is a literal here and again in a
    // case label, so inserting a layout in the middle would mean renumbering both places by hand;
    // appending it as 99 with a new case avoids that.
    layoutIdLookup.put(R.layout.activity_about, 1);
    layoutIdLookup.put(R.layout.activity_add_new_address, 2);
    layoutIdLookup.put(R.layout.activity_app_feedback, 3);
    layoutIdLookup.put(R.layout.activity_booking_details, 4);
    layoutIdLookup.put(R.layout.activity_booking_step_one, 5);
    layoutIdLookup.put(R.layout.activity_booking_step_two, 6);
    layoutIdLookup.put(R.layout.activity_branch, 7);
    layoutIdLookup.put(R.layout.activity_cancel_booking, 8);
    layoutIdLookup.put(R.layout.activity_change_city, 9);
    layoutIdLookup.put(R.layout.activity_change_language, 10);
    layoutIdLookup.put(R.layout.activity_change_password, 11);
    layoutIdLookup.put(R.layout.activity_checkout_card, 12);
    layoutIdLookup.put(R.layout.activity_contact_us, 13);
    layoutIdLookup.put(R.layout.activity_edit_profile, 14);
    layoutIdLookup.put(R.layout.activity_favourites_tabs, 15);
    layoutIdLookup.put(R.layout.activity_forgot_password, 16);
    layoutIdLookup.put(R.layout.activity_gallery_slider, 17);
    layoutIdLookup.put(R.layout.activity_gift_card, 18);
    layoutIdLookup.put(R.layout.activity_home, 19);
    layoutIdLookup.put(R.layout.activity_html_viewer, 20);
    layoutIdLookup.put(R.layout.activity_invoices, 21);
    layoutIdLookup.put(R.layout.activity_invoices_detail, 22);
    layoutIdLookup.put(R.layout.activity_my_purchase, 23);
    layoutIdLookup.put(R.layout.activity_offer, 24);
    layoutIdLookup.put(R.layout.activity_package_details, 25);
    layoutIdLookup.put(R.layout.activity_provider_details, 26);
    layoutIdLookup.put(R.layout.activity_provider_reviews, 27);
    layoutIdLookup.put(R.layout.activity_provider_working_times, 28);
    layoutIdLookup.put(R.layout.activity_purchase_details, 29);
    layoutIdLookup.put(R.layout.activity_rate_booking, 30);
    layoutIdLookup.put(R.layout.activity_report_booking, 31);
    layoutIdLookup.put(R.layout.activity_reset_password, 32);
    layoutIdLookup.put(R.layout.activity_select_address_location, 33);
    layoutIdLookup.put(R.layout.activity_service_details, 34);
    layoutIdLookup.put(R.layout.activity_show_success_message, 35);
    layoutIdLookup.put(R.layout.activity_sign_in, 36);
    layoutIdLookup.put(R.layout.activity_sign_up, 37);
    layoutIdLookup.put(R.layout.activity_splash, 38);
    layoutIdLookup.put(R.layout.activity_success_booking, 39);
    layoutIdLookup.put(R.layout.activity_user_address, 40);
    layoutIdLookup.put(R.layout.activity_verify_phone_number, 41);
    layoutIdLookup.put(R.layout.activity_wallet, 42);
    layoutIdLookup.put(R.layout.activity_web_view, 43);
    layoutIdLookup.put(R.layout.card_rate_review_layout, 44);
    layoutIdLookup.put(R.layout.content_general, 45);
    layoutIdLookup.put(R.layout.fragment_booking_list, 46);
    layoutIdLookup.put(R.layout.fragment_booking_tabs, 47);
    layoutIdLookup.put(R.layout.fragment_favourites_list, 48);
    // fragment_main becomes 49, so its binding is built in the first half even though its class is
    // named differently from the layout; see case 49.
    layoutIdLookup.put(R.layout.fragment_main, 49);
    // Number 50 is the last one sent to createBindingFirstHalf, because (50 - 1) / 50 is 0 in
    // integer division.
    layoutIdLookup.put(R.layout.fragment_offers, 50);
    // Number 51 is the first one sent to createBindingSecondHalf, because (51 - 1) / 50 is 1.
    layoutIdLookup.put(R.layout.fragment_profile, 51);
    layoutIdLookup.put(R.layout.fragment_provider_sub_tags, 52);
    layoutIdLookup.put(R.layout.item_area, 53);
    layoutIdLookup.put(R.layout.item_blog_tag, 54);
    layoutIdLookup.put(R.layout.item_booking, 55);
    layoutIdLookup.put(R.layout.item_booking_day, 56);
    layoutIdLookup.put(R.layout.item_booking_details_package, 57);
    layoutIdLookup.put(R.layout.item_booking_details_service, 58);
    layoutIdLookup.put(R.layout.item_booking_service, 59);
    layoutIdLookup.put(R.layout.item_booking_time, 60);
    layoutIdLookup.put(R.layout.item_branch, 61);
    layoutIdLookup.put(R.layout.item_branch_layout, 62);
    layoutIdLookup.put(R.layout.item_cancellation_reason, 63);
    layoutIdLookup.put(R.layout.item_choose_city, 64);
    layoutIdLookup.put(R.layout.item_chooser_action, 65);
    layoutIdLookup.put(R.layout.item_employee, 66);
    layoutIdLookup.put(R.layout.item_favourite_provider, 67);
    layoutIdLookup.put(R.layout.item_favourite_service, 68);
    layoutIdLookup.put(R.layout.item_gift_card_layout, 69);
    layoutIdLookup.put(R.layout.item_home_blog, 70);
    layoutIdLookup.put(R.layout.item_home_business_type, 71);
    layoutIdLookup.put(R.layout.item_home_offer, 72);
    layoutIdLookup.put(R.layout.item_home_top_rated, 73);
    layoutIdLookup.put(R.layout.item_invoices_layout, 74);
    layoutIdLookup.put(R.layout.item_my_purchases, 75);
    layoutIdLookup.put(R.layout.item_offer, 76);
    layoutIdLookup.put(R.layout.item_offer_tag, 77);
    layoutIdLookup.put(R.layout.item_package_service, 78);
    layoutIdLookup.put(R.layout.item_payment_method, 79);
    layoutIdLookup.put(R.layout.item_provider_feature, 80);
    layoutIdLookup.put(R.layout.item_provider_home_tag, 81);
    layoutIdLookup.put(R.layout.item_provider_review, 82);
    layoutIdLookup.put(R.layout.item_provider_salon_tag, 83);
    layoutIdLookup.put(R.layout.item_provider_sub_tag, 84);
    layoutIdLookup.put(R.layout.item_reporting_reason, 85);
    layoutIdLookup.put(R.layout.item_service_layout, 86);
    layoutIdLookup.put(R.layout.item_user_address, 87);
    layoutIdLookup.put(R.layout.item_wallet_months, 88);
    layoutIdLookup.put(R.layout.item_wallet_transaction, 89);
    layoutIdLookup.put(R.layout.item_working_time, 90);
    layoutIdLookup.put(R.layout.list_general, 91);
    layoutIdLookup.put(R.layout.pop_up_change_area, 92);
    layoutIdLookup.put(R.layout.pop_up_health_rules, 93);
    layoutIdLookup.put(R.layout.poup_show_working_hour_layout, 94);
    layoutIdLookup.put(R.layout.refresh_list_general, 95);
    layoutIdLookup.put(R.layout.toolbar_provider_details, 96);
    layoutIdLookup.put(R.layout.toolbar_service_details, 97);
    // 98 is the highest number, and (98 - 1) / 50 is 1, so it still lands in the second half. The
    // same holds up to 100. A number of 101 or more would give 2, and getDataBinder's switch has
    // no case for 2, so such a layout would silently get null.
    layoutIdLookup.put(R.layout.toolbar_transparent, 98);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * for its layout; on a match it constructs the binding over the given view with the given
   * component. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. The literal is the receiver of equals, so a tag of another type, such as an Integer,
   * fails the match and reaches the throw instead of causing a ClassCastException. getDataBinder
   * is its only caller and has already rejected a null tag.
   */
  private final ViewDataBinding createBindingFirstHalf(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId comes from layoutIdLookup, not from R.layout, so these labels must follow the put
    // order in the static block exactly.
    switch(internalId) {
      // Traced example: getDataBinder gets R.layout.activity_about, layoutIdLookup gives 1 and (1
      // - 1) / 50 is 0, so this case runs. A root tag of layout/activity_about_0 yields an
      // ActivityAboutBinding; any other tag, even one from another known layout, throws below.
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(bindingComponent, view);
        }
        // Reached when the layout id was known but the view's tag was not the expected one.
        // Examples are a view inflated from a different file under the same id, or a tag replaced
        // through View.setTag before binding. Failing here stops a binding class from being
        // attached to views it was not built for.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // The class built here is AddNewAddressBindingImpl. Which class each case constructs is
      // fixed only by its own return line, not derived from the tag text, so renaming a binding
      // class means editing that line, and renaming a layout means editing the table, the case and
      // the holder map.
      case 2: {
        if ("layout/activity_add_new_address_0".equals(tag)) {
          return new AddNewAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_app_feedback_0".equals(tag)) {
          return new ActivityAppFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
      }
      case 4: {
        // activity_booking_details yields BookingDetailsBindingImpl; this is one of several cases
        // whose class name does not repeat the layout name.
        if ("layout/activity_booking_details_0".equals(tag)) {
          return new BookingDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_booking_step_one_0".equals(tag)) {
          return new ActivityBookingStepOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_step_one is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_booking_step_two_0".equals(tag)) {
          return new ActivityBookingStepTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_step_two is invalid. Received: " + tag);
      }
      case 7: {
        // activity_branch yields ActivityBranchBindingImpl. Case 61 (item_branch) and case 62
        // (item_branch_layout) each build a different class again.
        if ("layout/activity_branch_0".equals(tag)) {
          return new ActivityBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_cancel_booking_0".equals(tag)) {
          return new ActivityCancelBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_booking is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_change_city_0".equals(tag)) {
          return new ActivityChangeCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case 11: {
        // activity_change_password is bound by ChangePasswordBinding.
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 12: {
        // activity_checkout_card is bound by GiftCardCheckoutBinding, which is a different class
        // from the GiftCardBindingImpl of case 18 and the ItemGiftCardLayoutBinding of case 69.
        if ("layout/activity_checkout_card_0".equals(tag)) {
          return new GiftCardCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_card is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_favourites_tabs_0".equals(tag)) {
          return new ActivityFavouritesTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourites_tabs is invalid. Received: " + tag);
      }
      case 16: {
        // activity_forgot_password yields ForgotPasswordBindingImpl, while activity_reset_password
        // in case 32 yields ActivityResetPasswordBindingImpl; the two password screens do not
        // share a binding class.
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_gallery_slider_0".equals(tag)) {
          return new ActivityGallerySliderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_slider is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
      }
      case 19: {
        // activity_home yields ActivityHomeBindingImpl. This is separate from HomeBindingImpl,
        // which case 49 builds for fragment_main, so changing one home binding class leaves the
        // other untouched.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_html_viewer_0".equals(tag)) {
          return new ActivityHtmlViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_viewer is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_invoices_0".equals(tag)) {
          return new ActivityInvoicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_invoices_detail_0".equals(tag)) {
          return new ActivityInvoicesDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoices_detail is invalid. Received: " + tag);
      }
      case 23: {
        // The tag for activity_my_purchase produces ToolbarListBindingImpl. Code that casts the
        // result of this mapper for that layout must cast to this class.
        if ("layout/activity_my_purchase_0".equals(tag)) {
          return new ToolbarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_purchase is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new ActivityOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      case 25: {
        // activity_package_details yields PackageDetailsBindingImpl.
        if ("layout/activity_package_details_0".equals(tag)) {
          return new PackageDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_provider_details_0".equals(tag)) {
          return new ActivityProviderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_details is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_provider_reviews_0".equals(tag)) {
          return new ActivityProviderReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_reviews is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_provider_working_times_0".equals(tag)) {
          return new ActivityProviderWorkingTimesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_working_times is invalid. Received: " + tag);
      }
      case 29: {
        // activity_purchase_details yields TransactionPurchaseBindingImpl. The list item for
        // purchases is in case 75 and uses PurchaseItemBindingImpl.
        if ("layout/activity_purchase_details_0".equals(tag)) {
          return new TransactionPurchaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_details is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_rate_booking_0".equals(tag)) {
          return new ActivityRateBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_booking is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_report_booking_0".equals(tag)) {
          return new ActivityReportBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_booking is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_select_address_location_0".equals(tag)) {
          return new ActivitySelectAddressLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_location is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_service_details_0".equals(tag)) {
          return new ActivityServiceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_show_success_message_0".equals(tag)) {
          return new ActivityShowSuccessMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_success_message is invalid. Received: " + tag);
      }
      case 36: {
        // activity_sign_in yields SignInBindingImpl, while activity_sign_up in case 37 yields
        // ActivitySignUpBinding.
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case 38: {
        // The activity_splash layout is bound by FrameBinding.
        if ("layout/activity_splash_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_success_booking_0".equals(tag)) {
          return new ActivitySuccessBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_booking is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_user_address_0".equals(tag)) {
          return new ActivityUserAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_verify_phone_number_0".equals(tag)) {
          return new ActivityVerifyPhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/card_rate_review_layout_0".equals(tag)) {
          return new CardRateReviewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_rate_review_layout is invalid. Received: " + tag);
      }
      case 45: {
        // content_general yields ContentGeneralBindingImpl.
        if ("layout/content_general_0".equals(tag)) {
          return new ContentGeneralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_general is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_booking_tabs_0".equals(tag)) {
          return new FragmentBookingTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_tabs is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_favourites_list_0".equals(tag)) {
          return new FragmentFavouritesListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites_list is invalid. Received: " + tag);
      }
      case 49: {
        // fragment_main yields HomeBindingImpl. Number 49 puts it in the first half: (49 - 1) / 50
        // is 0.
        if ("layout/fragment_main_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new FragmentOffersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never passes such a value
    // here, because every number from 1 to 50 has a case above that either returns or throws. Java
    // still requires a return statement after a switch that has no default.
    return null;
  }

  /**
   * Same contract as createBindingFirstHalf, for internal numbers 51 to 98. Every number in that
   * range has a case, so the only ways out for those numbers are a new binding or an
   * IllegalArgumentException.
   */
  private final ViewDataBinding createBindingSecondHalf(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Labels continue from 51. Traced example: R.layout.item_area maps to 53, (53 - 1) / 50 is 1,
    // so getDataBinder calls this method and case 53 runs.
    switch(internalId) {
      case 51: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_provider_sub_tags_0".equals(tag)) {
          return new FragmentProviderSubTagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_sub_tags is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_blog_tag_0".equals(tag)) {
          return new ItemBlogTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_tag is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_booking_0".equals(tag)) {
          return new ItemBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_booking_day_0".equals(tag)) {
          return new ItemBookingDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_day is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_booking_details_package_0".equals(tag)) {
          return new ItemBookingDetailsPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_details_package is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_booking_details_service_0".equals(tag)) {
          return new ItemBookingDetailsServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_details_service is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_booking_service_0".equals(tag)) {
          return new ItemBookingServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_service is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_booking_time_0".equals(tag)) {
          return new ItemBookingTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_time is invalid. Received: " + tag);
      }
      case 61: {
        // item_branch builds ItemBranchBinding; the next case binds a separate layout,
        // item_branch_layout, with a different class.
        if ("layout/item_branch_0".equals(tag)) {
          return new ItemBranchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
      }
      case 62: {
        // item_branch_layout yields BranchItemBindingImpl, not ItemBranchBinding, even though both
        // layout names start with item_branch.
        if ("layout/item_branch_layout_0".equals(tag)) {
          return new BranchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_branch_layout is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_cancellation_reason_0".equals(tag)) {
          return new ItemCancellationReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_choose_city_0".equals(tag)) {
          return new ItemChooseCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_chooser_action_0".equals(tag)) {
          return new ItemChooserActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chooser_action is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_employee_0".equals(tag)) {
          return new ItemEmployeeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_favourite_provider_0".equals(tag)) {
          return new ItemFavouriteProviderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_provider is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_favourite_service_0".equals(tag)) {
          return new ItemFavouriteServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_service is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_gift_card_layout_0".equals(tag)) {
          return new ItemGiftCardLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card_layout is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_home_blog_0".equals(tag)) {
          return new ItemHomeBlogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_blog is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_home_business_type_0".equals(tag)) {
          return new ItemHomeBusinessTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_business_type is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_home_offer_0".equals(tag)) {
          return new ItemHomeOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offer is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_home_top_rated_0".equals(tag)) {
          return new ItemHomeTopRatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_rated is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_invoices_layout_0".equals(tag)) {
          return new ItemInvoicesLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invoices_layout is invalid. Received: " + tag);
      }
      case 75: {
        // item_my_purchases yields PurchaseItemBindingImpl.
        if ("layout/item_my_purchases_0".equals(tag)) {
          return new PurchaseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_purchases is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_offer_0".equals(tag)) {
          return new ItemOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_offer_tag_0".equals(tag)) {
          return new ItemOfferTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_tag is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_package_service_0".equals(tag)) {
          return new ItemPackageServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_package_service is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_provider_feature_0".equals(tag)) {
          return new ItemProviderFeatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_feature is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_provider_home_tag_0".equals(tag)) {
          return new ItemProviderHomeTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_home_tag is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_provider_review_0".equals(tag)) {
          return new ItemProviderReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_review is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_provider_salon_tag_0".equals(tag)) {
          return new ItemProviderSalonTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_salon_tag is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_provider_sub_tag_0".equals(tag)) {
          return new ItemProviderSubTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_sub_tag is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_reporting_reason_0".equals(tag)) {
          return new ItemReportingReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reporting_reason is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_service_layout_0".equals(tag)) {
          return new ItemServiceLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_layout is invalid. Received: " + tag);
      }
      case 87: {
        // item_user_address yields ItemUserAddressBindingImpl, while the screen listing addresses,
        // activity_user_address in case 40, uses ActivityUserAddressBinding.
        if ("layout/item_user_address_0".equals(tag)) {
          return new ItemUserAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
      }
      case 88: {
        // item_wallet_months yields WalletTransactionBindingImpl, and the next case,
        // item_wallet_transaction, yields TransactionItemBinding. Those two class names are easy
        // to swap by mistake when editing these cases.
        if ("layout/item_wallet_months_0".equals(tag)) {
          return new WalletTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_months is invalid. Received: " + tag);
      }
      case 89: {
        // item_wallet_transaction is bound by TransactionItemBinding; see the note on case 88
        // above.
        if ("layout/item_wallet_transaction_0".equals(tag)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_transaction is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_working_time_0".equals(tag)) {
          return new ItemWorkingTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_working_time is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/list_general_0".equals(tag)) {
          return new ListGeneralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_general is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/pop_up_change_area_0".equals(tag)) {
          return new PopUpChangeAreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_change_area is invalid. Received: " + tag);
      }
      case 93: {
        // pop_up_health_rules yields ClickableImageBindingImpl.
        if ("layout/pop_up_health_rules_0".equals(tag)) {
          return new ClickableImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_health_rules is invalid. Received: " + tag);
      }
      case 94: {
        // The comparison is exact and case-sensitive. Each literal must match the tag stored on
        // the inflated root view character for character, and must also match its key in
        // InnerLayoutIdLookup.
        if ("layout/poup_show_working_hour_layout_0".equals(tag)) {
          return new PopUpShowWorkingHourLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for poup_show_working_hour_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/refresh_list_general_0".equals(tag)) {
          return new RefreshListGeneralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for refresh_list_general is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/toolbar_provider_details_0".equals(tag)) {
          return new ToolbarProviderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_provider_details is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/toolbar_service_details_0".equals(tag)) {
          return new ToolbarServiceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_service_details is invalid. Received: " + tag);
      }
      case 98: {
        // toolbar_transparent, number 98, is the last case. A layout added as 99 or 100 would get
        // its case after this one; from 101 on, getDataBinder needs a third branch.
        if ("layout/toolbar_transparent_0".equals(tag)) {
          return new ToolbarTransparentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
      }
    }
    // As in the first half, this is reached only for numbers outside 51 to 98, which getDataBinder
    // never sends here.
    return null;
  }

  /**
   * Returns a new one-element list holding a fresh instance of the mapper from
   * androidx.databinding.library.baseAdapters. No state is cached, so each call builds a new list
   * and a new mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. If the layout id is not in layoutIdLookup, it returns null without
   * touching the view. For a known layout, a null view throws NullPointerException from getTag,
   * and a view without a tag throws RuntimeException. Otherwise the result comes from one of the
   * two create methods, which may throw IllegalArgumentException on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray returns 0 for a missing key. The check below treats 0 as unknown, which is
    // why no layout is given the number 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so unrelated views are
      // never asked for their tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, not the IllegalArgumentException the cases throw. A missing
        // tag and a wrong tag can therefore be told apart by the exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 98 into two groups. For example, 1 and 50 give 0 and go to
      // the first half; 51 and 98 give 1 and go to the second. Subtracting 1 first is what keeps
      // 50 in the first group, since 50 / 50 alone would be 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingFirstHalf(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingSecondHalf(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table. It would also be reached for a number whose
    // division result had no case, but the numbers 1 to 98 give only 0 or 1.
    return null;
  }

  /**
   * Multi-root overload. It returns null at once for a null or empty array. For a known layout it
   * reads the tag of the first view only and throws RuntimeException if that tag is null. No
   * branch constructs a binding, so whenever it returns normally the result is null, for every one
   * of the 98 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is examined; tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a variable id into its name using the seven entries in InnerBrLookup. The first call
   * initializes that holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry. For example, 16 gives viewModel and 8
    // gives item, while 1, 3 or 17 give null, and the method passes that null straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, returning 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns here before InnerLayoutIdLookup is touched, so that class is not
    // initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // Traced example: layout/fragment_main_0 gives R.layout.fragment_main. Feeding that id to
    // getDataBinder gives 49 from layoutIdLookup, then the first half, then a HomeBindingImpl if
    // the view carries the same tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 rather than throwing
    // NullPointerException. A caller cannot tell an unknown tag from a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The variable ids the bindings use as literals (there is no BR class). */
  private static class InnerBrLookup {
    /**
     * Seven puts fill the capacity of 7. The keys are sparse (0, 2, 6, 8, 9, 11, 16), and
     * SparseArray stores only those seven pairs, not slots for the gaps. Being a static field of a
     * nested class, it is built on the first access from convertBrIdToString and never before.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds _all, so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "booking");
      sKeys.put(6, "deliveryInfo");
      sKeys.put(8, "item");
      sKeys.put(9, "listener");
      sKeys.put(11, "tag");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holds the map from tag to layout id. The map is a static field of a nested class, so it is
   * built when getLayoutId first reaches it with a non-null tag, not when the outer class loads.
   * JVM class initialization makes that first build happen once, even if several threads call at
   * the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are raw R.layout resource ids, not the internal numbers 1 to 98. getLayoutId's result
     * can therefore be passed directly to getDataBinder, which does its own translation through
     * layoutIdLookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key must equal the tag literal in the case for the same layout. If one were edited
      // without the other, getLayoutId would still find a layout for a view's tag while
      // getDataBinder rejected that same tag with IllegalArgumentException, or the reverse.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_app_feedback_0", R.layout.activity_app_feedback);
      sKeys.put("layout/activity_booking_details_0", R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_step_one_0", R.layout.activity_booking_step_one);
      sKeys.put("layout/activity_booking_step_two_0", R.layout.activity_booking_step_two);
      sKeys.put("layout/activity_branch_0", R.layout.activity_branch);
      sKeys.put("layout/activity_cancel_booking_0", R.layout.activity_cancel_booking);
      sKeys.put("layout/activity_change_city_0", R.layout.activity_change_city);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_checkout_card_0", R.layout.activity_checkout_card);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_favourites_tabs_0", R.layout.activity_favourites_tabs);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_slider_0", R.layout.activity_gallery_slider);
      sKeys.put("layout/activity_gift_card_0", R.layout.activity_gift_card);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_html_viewer_0", R.layout.activity_html_viewer);
      sKeys.put("layout/activity_invoices_0", R.layout.activity_invoices);
      sKeys.put("layout/activity_invoices_detail_0", R.layout.activity_invoices_detail);
      // activity_my_purchase appears here under its layout name. The binding class it leads to
      // (case 23, ToolbarListBindingImpl) cannot be seen from this map.
      sKeys.put("layout/activity_my_purchase_0", R.layout.activity_my_purchase);
      sKeys.put("layout/activity_offer_0", R.layout.activity_offer);
      sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
      sKeys.put("layout/activity_provider_details_0", R.layout.activity_provider_details);
      sKeys.put("layout/activity_provider_reviews_0", R.layout.activity_provider_reviews);
      sKeys.put("layout/activity_provider_working_times_0", R.layout.activity_provider_working_times);
      sKeys.put("layout/activity_purchase_details_0", R.layout.activity_purchase_details);
      sKeys.put("layout/activity_rate_booking_0", R.layout.activity_rate_booking);
      sKeys.put("layout/activity_report_booking_0", R.layout.activity_report_booking);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_select_address_location_0", R.layout.activity_select_address_location);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_show_success_message_0", R.layout.activity_show_success_message);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_success_booking_0", R.layout.activity_success_booking);
      sKeys.put("layout/activity_user_address_0", R.layout.activity_user_address);
      sKeys.put("layout/activity_verify_phone_number_0", R.layout.activity_verify_phone_number);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/card_rate_review_layout_0", R.layout.card_rate_review_layout);
      sKeys.put("layout/content_general_0", R.layout.content_general);
      sKeys.put("layout/fragment_booking_list_0", R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_booking_tabs_0", R.layout.fragment_booking_tabs);
      sKeys.put("layout/fragment_favourites_list_0", R.layout.fragment_favourites_list);
      // fragment_main, whose binding is HomeBindingImpl in case 49.
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_provider_sub_tags_0", R.layout.fragment_provider_sub_tags);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_blog_tag_0", R.layout.item_blog_tag);
      sKeys.put("layout/item_booking_0", R.layout.item_booking);
      sKeys.put("layout/item_booking_day_0", R.layout.item_booking_day);
      sKeys.put("layout/item_booking_details_package_0", R.layout.item_booking_details_package);
      sKeys.put("layout/item_booking_details_service_0", R.layout.item_booking_details_service);
      sKeys.put("layout/item_booking_service_0", R.layout.item_booking_service);
      sKeys.put("layout/item_booking_time_0", R.layout.item_booking_time);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_branch_layout_0", R.layout.item_branch_layout);
      sKeys.put("layout/item_cancellation_reason_0", R.layout.item_cancellation_reason);
      sKeys.put("layout/item_choose_city_0", R.layout.item_choose_city);
      sKeys.put("layout/item_chooser_action_0", R.layout.item_chooser_action);
      sKeys.put("layout/item_employee_0", R.layout.item_employee);
      sKeys.put("layout/item_favourite_provider_0", R.layout.item_favourite_provider);
      sKeys.put("layout/item_favourite_service_0", R.layout.item_favourite_service);
      sKeys.put("layout/item_gift_card_layout_0", R.layout.item_gift_card_layout);
      sKeys.put("layout/item_home_blog_0", R.layout.item_home_blog);
      sKeys.put("layout/item_home_business_type_0", R.layout.item_home_business_type);
      sKeys.put("layout/item_home_offer_0", R.layout.item_home_offer);
      sKeys.put("layout/item_home_top_rated_0", R.layout.item_home_top_rated);
      sKeys.put("layout/item_invoices_layout_0", R.layout.item_invoices_layout);
      sKeys.put("layout/item_my_purchases_0", R.layout.item_my_purchases);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_offer_tag_0", R.layout.item_offer_tag);
      sKeys.put("layout/item_package_service_0", R.layout.item_package_service);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_provider_feature_0", R.layout.item_provider_feature);
      sKeys.put("layout/item_provider_home_tag_0", R.layout.item_provider_home_tag);
      sKeys.put("layout/item_provider_review_0", R.layout.item_provider_review);
      sKeys.put("layout/item_provider_salon_tag_0", R.layout.item_provider_salon_tag);
      sKeys.put("layout/item_provider_sub_tag_0", R.layout.item_provider_sub_tag);
      sKeys.put("layout/item_reporting_reason_0", R.layout.item_reporting_reason);
      sKeys.put("layout/item_service_layout_0", R.layout.item_service_layout);
      sKeys.put("layout/item_user_address_0", R.layout.item_user_address);
      sKeys.put("layout/item_wallet_months_0", R.layout.item_wallet_months);
      sKeys.put("layout/item_wallet_transaction_0", R.layout.item_wallet_transaction);
      sKeys.put("layout/item_working_time_0", R.layout.item_working_time);
      sKeys.put("layout/list_general_0", R.layout.list_general);
      sKeys.put("layout/pop_up_change_area_0", R.layout.pop_up_change_area);
      // pop_up_health_rules, whose binding is ClickableImageBindingImpl in case 93.
      sKeys.put("layout/pop_up_health_rules_0", R.layout.pop_up_health_rules);
      sKeys.put("layout/poup_show_working_hour_layout_0", R.layout.poup_show_working_hour_layout);
      sKeys.put("layout/refresh_list_general_0", R.layout.refresh_list_general);
      sKeys.put("layout/toolbar_provider_details_0", R.layout.toolbar_provider_details);
      sKeys.put("layout/toolbar_service_details_0", R.layout.toolbar_service_details);
      // Last of 98 entries, one for each put in layoutIdLookup. Keeping the two tables the same
      // size and in the same order makes a missing entry easy to spot by comparing them.
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
    }
  }
}
