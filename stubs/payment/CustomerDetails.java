// Stand-in for the payment gateway's customer details: the gateway answers unpaid, so the name goes nowhere.
package payment;

public class CustomerDetails {

    public void setName(String name) {}
}
