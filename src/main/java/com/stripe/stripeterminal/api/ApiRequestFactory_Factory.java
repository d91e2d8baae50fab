/*
 * Builds ApiRequestFactory objects from application information, a LocationHandler, a
 * SessionTokenManager and a TerminalStatusManager, each reached through a Provider. The
 * constructor and create only store the four providers. get() resolves them in that order and
 * forwards them to newInstance, which calls the ApiRequestFactory constructor.
 */
package com.stripe.stripeterminal.api;

import com.stripe.stripeterminal.LocationHandler;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequestFactory_Factory implements Factory<ApiRequestFactory> {
  /**
   * The four fields are final and set once. None is checked for null, so a missing provider
   * surfaces only as a NullPointerException inside get().
   */
  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public ApiRequestFactory_Factory(Provider<ApplicationInformation> appInfoProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ApiRequestFactory get() {
    return newInstance(appInfoProvider.get(), locationHandlerProvider.get(), sessionTokenManagerProvider.get(), statusManagerProvider.get());
  }

  public static ApiRequestFactory_Factory create(Provider<ApplicationInformation> appInfoProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new ApiRequestFactory_Factory(appInfoProvider, locationHandlerProvider, sessionTokenManagerProvider, statusManagerProvider);
  }

  /**
   * The parameter order matches both get() and the ApiRequestFactory constructor. Callers with
   * already-built dependencies can use this method directly and skip the Provider layer.
   */
  public static ApiRequestFactory newInstance(ApplicationInformation appInfo,
      LocationHandler locationHandler, SessionTokenManager sessionTokenManager,
      TerminalStatusManager statusManager) {
    return new ApiRequestFactory(appInfo, locationHandler, sessionTokenManager, statusManager);
  }
}
