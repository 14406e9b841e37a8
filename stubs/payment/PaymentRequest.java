// Stand-in for the card/STC payment gateway (billing service): answers unpaid (cancel) on the main looper; only test code, through its package-private fields, may set the next outcome.
package payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class PaymentRequest {

    /** The next outcome and the last amount; package-private, set and read by test code alone. */
    static PaymentResult testOutcome;
    static double lastAmount;

    private final double amount;

    private PaymentRequest(double amount) { this.amount = amount; }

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
