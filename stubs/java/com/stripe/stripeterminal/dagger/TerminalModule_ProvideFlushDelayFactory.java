// Replaces the Stripe Terminal SDK's Dagger factory for TerminalModule.provideFlushDelay().
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideFlushDelayFactory implements Factory<Long> {
    private final TerminalModule module;

    private TerminalModule_ProvideFlushDelayFactory(TerminalModule module) {
        this.module = module;
    }

    @Override
    public Long get() {
        return Preconditions.checkNotNull(module.provideFlushDelay(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TerminalModule_ProvideFlushDelayFactory create(TerminalModule module) {
        return new TerminalModule_ProvideFlushDelayFactory(module);
    }
}
