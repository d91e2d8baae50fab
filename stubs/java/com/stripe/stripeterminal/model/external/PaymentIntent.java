// Replaces the Stripe Terminal SDK's PaymentIntent (not served): the amount to collect.
package com.stripe.stripeterminal.model.external;

public class PaymentIntent {
    private final int amount;

    public PaymentIntent(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
