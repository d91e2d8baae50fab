// Replaces the Stripe Terminal SDK's SessionTokenManager (not served): one shared instance per
// Terminal graph; no caller reads or sets a token.
package com.stripe.stripeterminal;

public class SessionTokenManager {
}
