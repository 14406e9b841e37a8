package payment;

/** Test code only: sets the payment gateway stand-in's next outcome and reads the amount it was last started for. */
public final class PaymentTestHooks {

    private PaymentTestHooks() {
    }

    /** The next payment finishes with this result (e.g. status "Authorised") instead of a cancel; null restores the cancel. */
    public static void setTestOutcome(PaymentResult result) { PaymentRequest.testOutcome = result; }

    public static double getLastAmount() { return PaymentRequest.lastAmount; }
}
