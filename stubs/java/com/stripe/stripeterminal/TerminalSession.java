// Replaces the Stripe Terminal SDK's TerminalSession (not served): holds the adapter, API client
// and managers it is built from; nothing in the app calls its operations.
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;

public class TerminalSession {
    private final Adapter adapter;
    private final ApiClient apiClient;
    private final ApiRequestFactory apiRequestFactory;
    private final LocationServicesValidator locationValidator;
    private final TerminalStatusManager statusManager;
    private final ConnectionTokenManager connectionTokenManager;
    private final SessionTokenManager sessionTokenManager;

    public TerminalSession(Adapter adapter, ApiClient apiClient,
            ApiRequestFactory apiRequestFactory, LocationServicesValidator locationValidator,
            TerminalStatusManager statusManager, ConnectionTokenManager connectionTokenManager,
            SessionTokenManager sessionTokenManager) {
        this.adapter = adapter;
        this.apiClient = apiClient;
        this.apiRequestFactory = apiRequestFactory;
        this.locationValidator = locationValidator;
        this.statusManager = statusManager;
        this.connectionTokenManager = connectionTokenManager;
        this.sessionTokenManager = sessionTokenManager;
    }
}
