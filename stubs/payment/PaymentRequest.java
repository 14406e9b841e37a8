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

    private PaymentRequest(double amount) { this.amount = amount; }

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

        public Builder(double amount, String currency, String country) { request = new PaymentRequest(amount); }

        public Builder setToken(String token) { return this; }

        public Builder setTitle(String title) { return this; }

        public Builder setOrderId(String orderId) { return this; }

        public Builder setDescription(String description) { return this; }

        public Builder setBillingDetails(CustomerDetails details) { return this; }

        public Builder setShippingDetails(CustomerDetails details) { return this; }

        public PaymentRequest build() { return request; }
    }
}
