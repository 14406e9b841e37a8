// Stand-in for the payment gateway's customer details: the customer's name.
package payment;

public class CustomerDetails {

    private String name;

    public void setName(String name) { this.name = name; }
}
