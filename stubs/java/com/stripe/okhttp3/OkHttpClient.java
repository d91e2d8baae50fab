// Replaces com.stripe.okhttp3.OkHttpClient (the Stripe Terminal SDK's repackaged OkHttp): a thin
// delegation to the served okhttp3.OkHttpClient (OkHttp 3.x).
package com.stripe.okhttp3;

public final class OkHttpClient {
    private final okhttp3.OkHttpClient delegate = new okhttp3.OkHttpClient();

    public okhttp3.OkHttpClient delegate() {
        return delegate;
    }
}
