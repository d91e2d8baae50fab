// Replaces the Stripe Terminal SDK's ConnectionTokenProvider (not served): the app hands the
// Terminal a connection token from its own backend through this.
package com.stripe.stripeterminal.callable;

public interface ConnectionTokenProvider {
    /**
     * Returns the token directly in this stub, unlike the Stripe Terminal SDK, which hands it to a
     * ConnectionTokenCallback.
     */
    String fetchConnectionToken();
}
