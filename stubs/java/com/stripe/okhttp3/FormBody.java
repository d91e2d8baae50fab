// Replaces com.stripe.okhttp3.FormBody (the Stripe Terminal SDK's repackaged OkHttp): a thin
// delegation to the served okhttp3.FormBody (OkHttp 3.x).
package com.stripe.okhttp3;

public final class FormBody extends RequestBody {
    private FormBody(okhttp3.FormBody delegate) {
        super(delegate);
    }

    public static final class Builder {
        private final okhttp3.FormBody.Builder delegate = new okhttp3.FormBody.Builder();

        public Builder add(String name, String value) {
            delegate.add(name, value);
            return this;
        }

        public FormBody build() {
            return new FormBody(delegate.build());
        }
    }
}
