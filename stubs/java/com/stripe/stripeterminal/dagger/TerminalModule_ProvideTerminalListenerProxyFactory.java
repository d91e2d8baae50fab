// Replaces the Stripe Terminal SDK's Dagger factory for
// TerminalModule.provideTerminalListenerProxy().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.TerminalListenerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideTerminalListenerProxyFactory
        implements Factory<TerminalListenerProxy> {
    private final TerminalModule module;

    private TerminalModule_ProvideTerminalListenerProxyFactory(TerminalModule module) {
        this.module = module;
    }

    @Override
    public TerminalListenerProxy get() {
        return Preconditions.checkNotNull(module.provideTerminalListenerProxy(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TerminalModule_ProvideTerminalListenerProxyFactory create(TerminalModule module) {
        return new TerminalModule_ProvideTerminalListenerProxyFactory(module);
    }
}
