// Stand-in for the payment gateway's callback: finished (with a result), error, or cancelled.
package payment;

public interface PaymentCallback {

    void onPaymentFinished(PaymentResult result);

    void onPaymentError(String error);

    void onPaymentCancel();
}
