// Replaces the Stripe Terminal SDK's Dagger factory for
// ApplicationInfoModule.provideApplicationContext().
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationInfoModule_ProvideApplicationContextFactory
        implements Factory<Context> {
    private final ApplicationInfoModule module;

    private ApplicationInfoModule_ProvideApplicationContextFactory(ApplicationInfoModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.provideApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationInfoModule_ProvideApplicationContextFactory create(
            ApplicationInfoModule module) {
        return new ApplicationInfoModule_ProvideApplicationContextFactory(module);
    }
}
