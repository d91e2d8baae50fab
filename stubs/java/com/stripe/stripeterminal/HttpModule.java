// Replaces the Stripe Terminal SDK's HttpModule (Dagger module, not served): provides the HTTP
// client.
package com.stripe.stripeterminal;

import com.stripe.okhttp3.OkHttpClient;

public class HttpModule {
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }
}
