// Replaces the Stripe Terminal SDK's Dagger factory for TerminalModule.provideTerminalListener().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.callable.TerminalListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideTerminalListenerFactory
        implements Factory<TerminalListener> {
    private final TerminalModule module;

    private TerminalModule_ProvideTerminalListenerFactory(TerminalModule module) {
        this.module = module;
    }

    @Override
    public TerminalListener get() {
        return Preconditions.checkNotNull(module.provideTerminalListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TerminalModule_ProvideTerminalListenerFactory create(TerminalModule module) {
        return new TerminalModule_ProvideTerminalListenerFactory(module);
    }
}
