// Replaces com.stripe.okhttp3.Request (the Stripe Terminal SDK's repackaged OkHttp): a thin
// delegation to the served okhttp3.Request (OkHttp 3.x); delegate() hands the built request on.
package com.stripe.okhttp3;

public final class Request {
    private final okhttp3.Request delegate;

    private Request(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    public okhttp3.Request delegate() {
        return delegate;
    }

    public static final class Builder {
        private final okhttp3.Request.Builder delegate = new okhttp3.Request.Builder();

        public Builder headers(Headers headers) {
            delegate.headers(headers.delegate);
            return this;
        }

        public Builder url(HttpUrl url) {
            delegate.url(url.delegate);
            return this;
        }

        public Builder post(RequestBody body) {
            delegate.post(body.delegate);
            return this;
        }

        public Request build() {
            return new Request(delegate.build());
        }
    }
}
