// Replaces com.stripe.okhttp3.Headers (the Stripe Terminal SDK's repackaged OkHttp): a thin
// delegation to the served okhttp3.Headers (OkHttp 3.x).
package com.stripe.okhttp3;

public final class Headers {
    final okhttp3.Headers delegate;

    private Headers(okhttp3.Headers delegate) {
        this.delegate = delegate;
    }

    public static Headers of(String... namesAndValues) {
        return new Headers(okhttp3.Headers.of(namesAndValues));
    }
}
