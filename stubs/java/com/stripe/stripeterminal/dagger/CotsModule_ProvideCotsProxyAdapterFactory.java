// Replaces the Stripe Terminal SDK's Dagger factory for CotsModule.provideCotsProxyAdapter().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.adapter.CotsProxyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CotsModule_ProvideCotsProxyAdapterFactory implements Factory<CotsProxyAdapter> {
    private final CotsModule module;
    private final Provider<TerminalStatusManager> statusManagerProvider;
    private final Provider<Object> cotsAdapterProvider;

    private CotsModule_ProvideCotsProxyAdapterFactory(
            CotsModule module,
            Provider<TerminalStatusManager> statusManagerProvider,
            Provider<Object> cotsAdapterProvider) {
        this.module = module;
        this.statusManagerProvider = statusManagerProvider;
        this.cotsAdapterProvider = cotsAdapterProvider;
    }

    @Override
    public CotsProxyAdapter get() {
        return Preconditions.checkNotNull(
                module.provideCotsProxyAdapter(
                        statusManagerProvider.get(),
                        cotsAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CotsModule_ProvideCotsProxyAdapterFactory create(
            CotsModule module,
            Provider<TerminalStatusManager> statusManagerProvider,
            Provider<Object> cotsAdapterProvider) {
        return new CotsModule_ProvideCotsProxyAdapterFactory(
                module,
                statusManagerProvider,
                cotsAdapterProvider);
    }
}
