/*
 * Runs the gift card checkout screen: the card, its branch offer accounts and the chosen payment
 * method are read from and written to static state on CardBuyCheckout. setupViews must run first,
 * since it fills and preselects the payment methods, preselects the first branch account and
 * renders prices. A pay tap validates the delivery info and starts an SDK card or STC payment,
 * with this activity as the PaymentCallback. An authorised result becomes a transaction submitted
 * through the view model, and the observed result opens the success screen or shows an error.
 */
package com.evrivo.glamera.ui.giftcard_checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.CheckoutCardBinding;

import com.evrivo.glamera.data.CardBuyCheckout;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.ui.provider_details.booking_step_two.PaymentMethodAdapter;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import payment.AlternativePaymentMethod;
import payment.CustomerDetails;
import payment.PaymentCallback;
import payment.PaymentRequest;
import payment.PaymentResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckoutCardActivity extends BaseActivity<CheckoutCardBinding, CheckoutCardViewModel> implements PaymentMethodAdapter.OnPaymentMethodSelectedListener, PaymentCallback {

    /**
     * Filled once by loadPaymentMethods; index 0 is the default selection, so the order of the
     * adds decides which method starts selected.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Spinner positions index straight into this list, because the spinner adapter is built from
     * the same list.
     */
    List<GiftCard.OfferAccount> offersAccounts;
    /**
     * While this is null, for example when the card has no offer accounts, updatePriceDisplay does
     * nothing and the pay button stays hidden.
     */
    private GiftCard.OfferAccount selectedOfferAccount;

    /**
     * Set by CheckoutCardActivity_MembersInjector; startPayment reads the logged-in user's name
     * from it.
     */
    AppPreferences preferences;

    /**
     * Builds one payment line for the whole VAT-inclusive total, in the gift card's currency with
     * a currency factor of 1; onPaymentFinished attaches it to the transaction before submitting.
     */
    private List<CreateBookingRequest.TransactionPayment> buildTransactionPayments() {
        List<CreateBookingRequest.TransactionPayment> transactionPayments = new ArrayList<>();

        CreateBookingRequest.TransactionPayment transactionPayment = new CreateBookingRequest.TransactionPayment(CardBuyCheckout.getPriceTotalWithVat(), 16);
        transactionPayment.setPaymentMethodType(7);
        transactionPayment.setCurrencyFactor(1);
        transactionPayment.setCurrencyId(CardBuyCheckout.giftCard.getCurrencyId());

        transactionPayments.add(transactionPayment);

        return transactionPayments;
    }

    /**
     * Called after every price or method change so the button amount matches the current total.
     */
    private void refreshPayButton() {
        updatePayButtonText(CardBuyCheckout.getPriceTotalWithVat());
        showPayButton();
    }

    /**
     * Stores the selected account on CardBuyCheckout before any total is read from it. A non-zero
     * tax rate shows the subtotal, the total with VAT and their difference as the VAT amount, so
     * 100 and 115 give 15; a zero rate hides both VAT rows and shows only the subtotal.
     */
    private void updatePriceDisplay() {
        if (selectedOfferAccount != null) {
            CardBuyCheckout.offerAccount = selectedOfferAccount;

            if (selectedOfferAccount.getTaxRate() != 0.0f) {
                getViewDataBinding().vatLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().totalWithVatLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().priceTotalText.setText(CardBuyCheckout.getPriceTotal() + CardBuyCheckout.getCurrencyName());
                getViewDataBinding().totalWithVatText.setText(CardBuyCheckout.getPriceTotalWithVat() + CardBuyCheckout.getCurrencyName());
                getViewDataBinding().vatAmountText.setText((CardBuyCheckout.getPriceTotalWithVat() - CardBuyCheckout.getPriceTotal()) + CardBuyCheckout.getCurrencyName());
            } else {
                getViewDataBinding().vatLayout.setVisibility(View.GONE);
                getViewDataBinding().totalWithVatLayout.setVisibility(View.GONE);
                getViewDataBinding().priceTotalText.setText(CardBuyCheckout.getPriceTotal() + CardBuyCheckout.getCurrencyName());
            }

            refreshPayButton();
        }
    }

    @Override
    protected void setupObservers() {
        // Booking results reach onPaymentResult only through this observer, which is what moves
        // the flow to the success screen.
        getViewModel().getResult().observe(this, this::onPaymentResult);
    }

    @Override
    protected void setupViews() {
        getViewDataBinding().includedToolbar.backButton.setOnClickListener(this::onBackClicked);
        getViewDataBinding().includedToolbar.toolbarTitle.setText(getString(R.string.confirm));

        // Must come before setupPaymentMethodList, which reads index 0 and would throw on an empty
        // list.
        loadPaymentMethods();
        setupPaymentMethodList();
        if (CardBuyCheckout.giftCard != null) {
            getViewDataBinding().setGiftCard(CardBuyCheckout.giftCard);
            getViewDataBinding().setDeliveryInfo(CardBuyCheckout.giftCard.getDeliveryInfo());
            offersAccounts = CardBuyCheckout.giftCard.getOffersAccounts();
            if (offersAccounts != null && !offersAccounts.isEmpty()) {
                // The first account is preselected and its branch copied into the delivery info,
                // so a branch is set before the user touches the spinner.
                selectedOfferAccount = offersAccounts.get(0);
                updatePriceDisplay();
                CardBuyCheckout.giftCard.getDeliveryInfo().setBranchId(offersAccounts.get(0).getBranchId());
                CardBuyCheckout.giftCard.getDeliveryInfo().setBranchName(offersAccounts.get(0).getBranchName());
            }
            getViewDataBinding().priceTotalText.setText(CardBuyCheckout.getPriceTotal() + CardBuyCheckout.giftCard.getCurrencyName());

            ArrayAdapter<GiftCard.OfferAccount> adapterGroups = new ArrayAdapter<>(this, R.layout.item_spinner_header, offersAccounts);
            adapterGroups.setDropDownViewResource(R.layout.item_spinner);
            getViewDataBinding().branchSpinner.setAdapter(adapterGroups);
            updatePriceDisplay();
        }
        // Also fires for the initial selection; it recolours the header text, stores the chosen
        // account and branch, and re-renders prices.
        getViewDataBinding().branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                selectedOfferAccount = offersAccounts.get(i);
                CardBuyCheckout.giftCard.getDeliveryInfo().setBranchId(offersAccounts.get(i).getBranchId());
                CardBuyCheckout.giftCard.getDeliveryInfo().setBranchName(offersAccounts.get(i).getBranchName());

                updatePriceDisplay();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        getViewDataBinding().submitButton.setOnClickListener(this::onPayClicked);


    }

    /**
     * Position 0 is card payment and position 1 is STC; the third argument is the title that
     * startPayment compares against.
     */
    private void loadPaymentMethods() {
        paymentMethods.add(new PaymentMethod(1, getResources().getString(R.string.visa_mater), "VISA_MASTER", getResources().getDrawable(R.drawable.ic_tabs)));
        paymentMethods.add(new PaymentMethod(3, getResources().getString(R.string.stc), "STC", getResources().getDrawable(R.drawable.ic_stc_image)));

    }

    /**
     * Selects the first method both in the shared state and in the adapter at position 0, keeping
     * them in step; the listener is attached later in onStart.
     */
    private void setupPaymentMethodList() {
        CardBuyCheckout.selectedPaymentMethod = paymentMethods.get(0);
        ViewUtils.setupRecyclerView(getViewDataBinding().paymentMethodsList, false);

        paymentMethodAdapter = new PaymentMethodAdapter(paymentMethods, 0);
        paymentMethodAdapter.setHasStableIds(true);
        getViewDataBinding().paymentMethodsList.setAdapter(paymentMethodAdapter);
    }

    /**
     * startSuccess finishes this activity, so a successful booking closes the checkout screen.
     */
    private void onPaymentResult(DataSource result) {
        if (result.status == DataSource.Status.SUCCESS) {
            SuccessBuyCardActivity.startSuccess(this);
        } else {
            handleError(result);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onPayClicked(View view) {
        validateAndPay();
    }

    /**
     * Starts the screen only; everything it shows must already be in CardBuyCheckout.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CheckoutCardActivity.class);
        activity.startActivity(intent);
    }


    /**
     * ViewModelProvider returns the same instance on every call for this activity, so the observer
     * and submitBooking share one result stream.
     */
    @Override
    public CheckoutCardViewModel getViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(CheckoutCardViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkout_card;
    }

    /**
     * When a field is missing, validateDeliveryInfo has already shown the message and no payment
     * starts.
     */
    private void validateAndPay() {
        if (validateDeliveryInfo()) {
            payWithSelectedMethod();
        }
    }

    /**
     * Prepares the payment customer and details and starts the payment flow.
     */
    private void startPayment(String paymentTitle) {
        // Prepare customer details
        CustomerDetails customer = new CustomerDetails();
        // Requires a logged-in user; the same customer serves as billing and shipping details.
        customer.setName(preferences.getLoggedInUser().getName());

        // Build payment request
        PaymentRequest request = new PaymentRequest.Builder(CardBuyCheckout.getPriceTotalWithVat(),
                "SAR",
                "SA")
                .setToken(getPaymentToken())
                .setTitle(CardBuyCheckout.giftCard.getName())
                .setOrderId(String.valueOf(CardBuyCheckout.giftCard.getId()))
                .setDescription(CardBuyCheckout.giftCard.getName())
                .setBillingDetails(customer)
                .setShippingDetails(customer)
                .build();

        // Start payment based on selected method
        if (paymentTitle.equals("STC")) {
            // STC goes through the SDK's alternative flow with STC_PAY as the only option; any
            // other title, VISA_MASTER included, uses the card flow.
            ArrayList<AlternativePaymentMethod> externalMethods = new ArrayList<>();
            externalMethods.add(AlternativePaymentMethod.STC_PAY);
            request.startAlternativePayment(this, externalMethods, this);
        } else {
            request.startCardPayment(this, this);
        }
    }

    /**
     * Uses the SDK to start payment with the selected payment method type.
     */
    private void payWithSelectedMethod() {
        startPayment(CardBuyCheckout.selectedPaymentMethod.getPaymentTitle());
    }

    @SuppressLint("SetTextI18n")
    private void updatePayButtonText(double orderTotal) {
        // The amount is a double joined straight into the text, so a total of 115 shows as 115.0.
        if (CardBuyCheckout.selectedPaymentMethod != null && CardBuyCheckout.selectedPaymentMethod.getPaymentTitle().equals("CASH")) {
            getViewDataBinding().submitButton.setText(getResources().getString(R.string.confirm_booking));
        } else {
            getViewDataBinding().submitButton.setText(getResources().getString(R.string.pay) + " " + orderTotal + " " + CardBuyCheckout.getCurrencyName());
        }
    }

    private void showPayButton() {
        getViewDataBinding().paymentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Validates that delivery information is completely filled out.
     * Shows appropriate error messages for missing fields.
     *
     * @return true if delivery information is valid, false otherwise
     */
    private boolean validateDeliveryInfo() {
        // Checks run in order and only the first failure is reported: a branch id of 0 counts as
        // no branch, then a null or empty name, email or phone.
        int messageResId;

        if (CardBuyCheckout.giftCard.getDeliveryInfo().getBranchId() == 0) {
            messageResId = R.string.must_select_branch;
        } else if (CardBuyCheckout.giftCard.getDeliveryInfo().getDeliveryName() == null || CardBuyCheckout.giftCard.getDeliveryInfo().getDeliveryName().isEmpty()) {
            messageResId = R.string.write_delivery_name;
        } else if (CardBuyCheckout.giftCard.getDeliveryInfo().getDeliveryEmail() == null || CardBuyCheckout.giftCard.getDeliveryInfo().getDeliveryEmail().isEmpty()) {
            messageResId = R.string.write_delivery_email;
        } else if (CardBuyCheckout.giftCard.getDeliveryInfo().getDeliveryPhone() == null || CardBuyCheckout.giftCard.getDeliveryInfo().getDeliveryPhone().isEmpty()) {
            messageResId = R.string.write_delivery_phone;
        } else {
            return true;
        }

        Toast.makeText(this, getString(messageResId), Toast.LENGTH_SHORT).show();

        return false;
    }


    @Override
    public void onPaymentFinished(PaymentResult result) {
        // The transaction is built for every result, but only an "Authorised" status submits it,
        // carrying the SDK reference; any other status is shown as a toast.
        BookingOerTransaction transaction = CardBuyCheckout.getBookOrTransactionForCardCheckout();
        transaction.setTransactionPayments(buildTransactionPayments());
        if (Objects.equals(result.getStatus(), "Authorised")) {
            transaction.setReferenceCode(result.getReference());
            getViewModel().submitBooking(transaction);
        } else {
            Toast.makeText(this, result.getStatus(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaymentError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {

        // Resets the shared checkout state before the activity closes through back.
        CardBuyCheckout.reset();
        super.onBackPressed();
    }

    @Override
    public void onPaymentCancel() {
        Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter exists once setupViews has run; the listener is held only between onStart
        // and onStop.
        if (paymentMethodAdapter != null) {
            paymentMethodAdapter.setListener(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (paymentMethodAdapter != null) {
            paymentMethodAdapter.removeListener();
        }
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod, int position) {

        // Tapping the row that is already selected does nothing; otherwise the adapter selection,
        // the shared method and the button text change together.
        if (paymentMethodAdapter.getSelectedPosition() == position) {
            return;
        }
        paymentMethodAdapter.setSelectedPosition(position);
        paymentMethodAdapter.notifyDataSetChanged();
        CardBuyCheckout.selectedPaymentMethod = paymentMethod;
        refreshPayButton();
    }
}
