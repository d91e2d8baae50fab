// Replaces the Stripe Terminal SDK's Dagger factory for ApiUrlModule.provideApiUrl().
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiUrlModule_ProvideApiUrlFactory implements Factory<String> {
    private final ApiUrlModule module;

    private ApiUrlModule_ProvideApiUrlFactory(ApiUrlModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.provideApiUrl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiUrlModule_ProvideApiUrlFactory create(ApiUrlModule module) {
        return new ApiUrlModule_ProvideApiUrlFactory(module);
    }
}
