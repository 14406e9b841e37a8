// Stand-in for the card/STC payment gateway (billing service): answers unpaid (cancel) on the main looper; only test code may set the next outcome with setTestOutcome.
package payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class PaymentRequest {

    private static PaymentResult testOutcome;
    private static double lastAmount;

    private final double amount;
    private final String currency;
    private final String country;
    private String token, title, orderId, description;
    private CustomerDetails billingDetails, shippingDetails;

    private PaymentRequest(double amount, String currency, String country) {
        this.amount = amount;
        this.currency = currency;
        this.country = country;
    }

    /** Test hook: the next payment finishes with this result (e.g. status "Authorised") instead of a cancel. */
    public static void setTestOutcome(PaymentResult result) { testOutcome = result; }

    /** Test hook: the amount the last payment was started for. */
    public static double getLastAmount() { return lastAmount; }

    public void startCardPayment(Activity activity, PaymentCallback callback) { answer(callback); }

    public void startAlternativePayment(Activity activity, List<AlternativePaymentMethod> methods, PaymentCallback callback) {
        answer(callback);
    }

    private void answer(PaymentCallback callback) {
        PaymentResult result = testOutcome;
        lastAmount = amount;
        testOutcome = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) callback.onPaymentCancel();
            else callback.onPaymentFinished(result);
        });
    }

    public static class Builder {

        private final PaymentRequest request;

        public Builder(double amount, String currency, String country) { request = new PaymentRequest(amount, currency, country); }

        public Builder setToken(String token) { request.token = token; return this; }

        public Builder setTitle(String title) { request.title = title; return this; }

        public Builder setOrderId(String orderId) { request.orderId = orderId; return this; }

        public Builder setDescription(String description) { request.description = description; return this; }

        public Builder setBillingDetails(CustomerDetails details) { request.billingDetails = details; return this; }

        public Builder setShippingDetails(CustomerDetails details) { request.shippingDetails = details; return this; }

        public PaymentRequest build() { return request; }
    }
}
