// Replaces the Stripe Terminal SDK's ConnectionTokenManager (not served): asks the app's
// ConnectionTokenProvider for a connection token.
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.callable.ConnectionTokenProvider;

public class ConnectionTokenManager {
    private final ConnectionTokenProvider tokenProvider;

    public ConnectionTokenManager(ConnectionTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public String getToken() {
        return tokenProvider.fetchConnectionToken();
    }
}
