// Stand-in for the payment gateway's alternative methods: STC Pay.
package payment;

public enum AlternativePaymentMethod {
    STC_PAY
}
