// Replaces the Stripe Terminal SDK's RpcRequest (not served): the base of the telemetry requests;
// subclasses build the content and read appInfo.
package com.stripe.stripeterminal.rpc;

import com.stripe.stripeterminal.model.internal.ApplicationInformation;

public abstract class RpcRequest {
    private final String baseUrl;
    private final String service;
    private final String method;
    private final String sessionToken;
    private final ApplicationInformation appInfo;
    private final long currentTimeMs;

    public RpcRequest(String baseUrl, String service, String method, String sessionToken,
            ApplicationInformation appInfo, long currentTimeMs) {
        this.baseUrl = baseUrl;
        this.service = service;
        this.method = method;
        this.sessionToken = sessionToken;
        this.appInfo = appInfo;
        this.currentTimeMs = currentTimeMs;
    }

    protected ApplicationInformation getAppInfo() {
        return appInfo;
    }

    public abstract RpcContent buildContent();

    public static class RpcContent {
    }
}
