// Replaces the Stripe Terminal SDK's ReaderDisplayListener (not served): a type the Terminal files
// only pass around.
package com.stripe.stripeterminal.callable;

/**
 * Declares no methods in this stub, unlike the Stripe Terminal SDK, which asks the app through it
 * to prompt for card input.
 */
public interface ReaderDisplayListener {
}
