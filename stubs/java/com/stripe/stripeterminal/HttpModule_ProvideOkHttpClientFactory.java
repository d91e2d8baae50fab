// Replaces the Stripe Terminal SDK's Dagger factory for HttpModule.provideOkHttpClient().
package com.stripe.stripeterminal;

import com.stripe.okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpModule module;

    private HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.provideOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module) {
        return new HttpModule_ProvideOkHttpClientFactory(module);
    }
}
