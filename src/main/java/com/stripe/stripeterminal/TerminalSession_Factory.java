/*
 * Builds TerminalSession objects from seven collaborators, each reached through its own Provider.
 * The constructor and create only store the providers, so no dependency is resolved until get()
 * runs. get() then resolves all seven and forwards them to newInstance, which calls the
 * TerminalSession constructor with the same argument order.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalSession_Factory implements Factory<TerminalSession> {
  /**
   * The seven Provider fields are final and set once. None is checked for null, so a null provider
   * shows up only as a NullPointerException when get() dereferences it.
   */
  private final Provider<Adapter> adapterProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<LocationServicesValidator> locationValidatorProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  public TerminalSession_Factory(
      Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.locationValidatorProvider = locationValidatorProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.connectionTokenManagerProvider = connectionTokenManagerProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
  }

  @Override
  public TerminalSession get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the adapter first to the session token manager last. That order matters only if a
    // provider's get() has side effects. Each call builds a new TerminalSession.
    return newInstance(adapterProvider.get(), apiClientProvider.get(), apiRequestFactoryProvider.get(), locationValidatorProvider.get(), statusManagerProvider.get(), connectionTokenManagerProvider.get(), sessionTokenManagerProvider.get());
  }

  public static TerminalSession_Factory create(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider, Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider) {
    return new TerminalSession_Factory(adapterProvider, apiClientProvider, apiRequestFactoryProvider, locationValidatorProvider, statusManagerProvider, connectionTokenManagerProvider, sessionTokenManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so code that holds concrete objects can build a session
   * without Provider wrappers. get() delegates here, so construction happens in one place.
   */
  public static TerminalSession newInstance(Adapter adapter, ApiClient apiClient,
      ApiRequestFactory apiRequestFactory, LocationServicesValidator locationValidator,
      TerminalStatusManager statusManager, ConnectionTokenManager connectionTokenManager,
      SessionTokenManager sessionTokenManager) {
    return new TerminalSession(adapter, apiClient, apiRequestFactory, locationValidator, statusManager, connectionTokenManager, sessionTokenManager);
  }
}
