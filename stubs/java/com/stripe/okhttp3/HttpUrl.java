// Replaces com.stripe.okhttp3.HttpUrl (the Stripe Terminal SDK's repackaged OkHttp): a thin
// delegation to the served okhttp3.HttpUrl (OkHttp 3.x).
package com.stripe.okhttp3;

public final class HttpUrl {
    final okhttp3.HttpUrl delegate;

    private HttpUrl(okhttp3.HttpUrl delegate) {
        this.delegate = delegate;
    }

    /** Returns null if the url is not a well-formed http or https url, as OkHttp 3 does. */
    public static HttpUrl parse(String url) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        return parsed == null ? null : new HttpUrl(parsed);
    }

    public Builder newBuilder() {
        return new Builder(delegate.newBuilder());
    }

    public static final class Builder {
        private final okhttp3.HttpUrl.Builder delegate;

        private Builder(okhttp3.HttpUrl.Builder delegate) {
            this.delegate = delegate;
        }

        public Builder addQueryParameter(String name, String value) {
            delegate.addQueryParameter(name, value);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(delegate.build());
        }
    }
}
