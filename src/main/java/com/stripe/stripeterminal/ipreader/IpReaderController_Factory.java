/*
 * Builds IpReaderController instances for Dagger: create stores the two providers in a factory,
 * and each get call pulls an ApiClient and an ApiRequestFactory from them and passes both to
 * newInstance, which can also be called directly with ready objects.
 */
package com.stripe.stripeterminal.ipreader;

import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpReaderController_Factory implements Factory<IpReaderController> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  public IpReaderController_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
  }

  @Override
  public IpReaderController get() {
    // Both providers are queried on every get, so each controller is new, while whether its
    // dependencies are shared depends on how they are bound.
    return newInstance(apiClientProvider.get(), apiRequestFactoryProvider.get());
  }

  public static IpReaderController_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider) {
    return new IpReaderController_Factory(apiClientProvider, apiRequestFactoryProvider);
  }

  public static IpReaderController newInstance(ApiClient apiClient,
      ApiRequestFactory apiRequestFactory) {
    return new IpReaderController(apiClient, apiRequestFactory);
  }
}
