// Replaces com.stripe.okhttp3.RequestBody (the Stripe Terminal SDK's repackaged OkHttp): a thin
// delegation to the served okhttp3.RequestBody (OkHttp 3.x).
package com.stripe.okhttp3;

public class RequestBody {
    final okhttp3.RequestBody delegate;

    RequestBody(okhttp3.RequestBody delegate) {
        this.delegate = delegate;
    }
}
