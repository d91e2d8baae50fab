// Replaces the Stripe Terminal SDK's Dagger factory for IpReaderModule.provideIpReaderController().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;
import com.stripe.stripeterminal.ipreader.IpReaderController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpReaderModule_ProvideIpReaderControllerFactory
        implements Factory<IpReaderController> {
    private final IpReaderModule module;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

    private IpReaderModule_ProvideIpReaderControllerFactory(
            IpReaderModule module,
            Provider<ApiClient> apiClientProvider,
            Provider<ApiRequestFactory> apiRequestFactoryProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    }

    @Override
    public IpReaderController get() {
        return Preconditions.checkNotNull(
                module.provideIpReaderController(
                        apiClientProvider.get(),
                        apiRequestFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IpReaderModule_ProvideIpReaderControllerFactory create(
            IpReaderModule module,
            Provider<ApiClient> apiClientProvider,
            Provider<ApiRequestFactory> apiRequestFactoryProvider) {
        return new IpReaderModule_ProvideIpReaderControllerFactory(
                module,
                apiClientProvider,
                apiRequestFactoryProvider);
    }
}
