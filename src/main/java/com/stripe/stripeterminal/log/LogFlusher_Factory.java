/*
 * Supplies LogFlusher objects to Dagger from five providers: application information, a Clock, an
 * RpcService, a SessionTokenManager and a delay in milliseconds. get pulls one value from each
 * provider in that order and passes them to newInstance, which constructs the flusher, while
 * create and the constructor only store the providers.
 */
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;
import com.stripe.stripeterminal.model.internal.Clock;
import com.stripe.stripeterminal.rpc.RpcService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogFlusher_Factory implements Factory<LogFlusher> {
  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RpcService> rpcServiceProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  /**
   * The delay is a boxed Long because Provider needs an object type, and it is unboxed to the long
   * that newInstance takes.
   */
  private final Provider<Long> delayMsProvider;

  public LogFlusher_Factory(Provider<ApplicationInformation> appInfoProvider,
      Provider<Clock> clockProvider, Provider<RpcService> rpcServiceProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider, Provider<Long> delayMsProvider) {
    this.appInfoProvider = appInfoProvider;
    this.clockProvider = clockProvider;
    this.rpcServiceProvider = rpcServiceProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.delayMsProvider = delayMsProvider;
  }

  @Override
  public LogFlusher get() {
    // The delay is unboxed at this call, so a provider returning null would throw
    // NullPointerException here rather than inside LogFlusher.
    return newInstance(appInfoProvider.get(), clockProvider.get(), rpcServiceProvider.get(), sessionTokenManagerProvider.get(), delayMsProvider.get());
  }

  public static LogFlusher_Factory create(Provider<ApplicationInformation> appInfoProvider,
      Provider<Clock> clockProvider, Provider<RpcService> rpcServiceProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<Long> delayMsProvider) {
    return new LogFlusher_Factory(appInfoProvider, clockProvider, rpcServiceProvider, sessionTokenManagerProvider, delayMsProvider);
  }

  public static LogFlusher newInstance(ApplicationInformation appInfo, Clock clock,
      RpcService rpcService, SessionTokenManager sessionTokenManager, long delayMs) {
    return new LogFlusher(appInfo, clock, rpcService, sessionTokenManager, delayMs);
  }
}
