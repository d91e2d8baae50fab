// Replaces the Stripe Terminal SDK's NullOperation (not served): the operation an Adapter holds
// while nothing runs.
package com.stripe.stripeterminal.adapter;

public class NullOperation extends ReaderOperation<Void> {
    @Override
    public Void execute() {
        return null;
    }
}
