// Replaces the Stripe Terminal SDK's Dagger factory for
// TerminalModule.provideConnectionTokenProvider().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.callable.ConnectionTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideConnectionTokenProviderFactory
        implements Factory<ConnectionTokenProvider> {
    private final TerminalModule module;

    private TerminalModule_ProvideConnectionTokenProviderFactory(TerminalModule module) {
        this.module = module;
    }

    @Override
    public ConnectionTokenProvider get() {
        return Preconditions.checkNotNull(module.provideConnectionTokenProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TerminalModule_ProvideConnectionTokenProviderFactory create(
            TerminalModule module) {
        return new TerminalModule_ProvideConnectionTokenProviderFactory(module);
    }
}
