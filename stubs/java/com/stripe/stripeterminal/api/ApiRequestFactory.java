// Replaces the Stripe Terminal SDK's ApiRequestFactory (not served): builds the Terminal's REST
// requests, authorised with the connection token.
package com.stripe.stripeterminal.api;

import com.stripe.okhttp3.Headers;
import com.stripe.stripeterminal.LocationHandler;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.model.external.DeviceType;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;

public class ApiRequestFactory {
    private final ApplicationInformation appInfo;
    private final LocationHandler locationHandler;
    private final SessionTokenManager sessionTokenManager;
    private final TerminalStatusManager statusManager;

    public ApiRequestFactory(ApplicationInformation appInfo, LocationHandler locationHandler,
            SessionTokenManager sessionTokenManager, TerminalStatusManager statusManager) {
        this.appInfo = appInfo;
        this.locationHandler = locationHandler;
        this.sessionTokenManager = sessionTokenManager;
        this.statusManager = statusManager;
    }

    public ApiRequest listAllReaders(String connectionToken, String location) {
        Headers headers = Headers.of("Authorization", "Bearer " + connectionToken);
        return new ListAllReadersRequest(headers, DeviceType.VERIFONE_P400, location);
    }
}
