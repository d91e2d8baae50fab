// Replaces the Stripe Terminal SDK's RpcService (not served): holds the HTTP client and encoder it
// is built with; no caller sends through it.
package com.stripe.stripeterminal.rpc;

import com.stripe.okhttp3.OkHttpClient;
import com.stripe.stripeterminal.model.internal.Base64Encoder;

public class RpcService {
    private final OkHttpClient client;
    private final Base64Encoder encoder;

    public RpcService(OkHttpClient client, Base64Encoder encoder) {
        this.client = client;
        this.encoder = encoder;
    }
}
