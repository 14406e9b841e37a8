// Stand-in for the payment gateway's result: status ("Authorised" when paid) and reference.
package payment;

public class PaymentResult {

    private final String status;
    private final String reference;

    public PaymentResult(String status, String reference) {
        this.status = status;
        this.reference = reference;
    }

    public String getStatus() { return status; }

    public String getReference() { return reference; }
}
