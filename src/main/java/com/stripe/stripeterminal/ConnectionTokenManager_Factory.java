/*
 * Builds ConnectionTokenManager objects for Dagger's Factory interface from a Provider of the
 * ConnectionTokenProvider they need. get() resolves that provider when it is called and passes the
 * result to newInstance, which calls the constructor, so each get() call yields a new manager.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.callable.ConnectionTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionTokenManager_Factory implements Factory<ConnectionTokenManager> {
  private final Provider<ConnectionTokenProvider> tokenProvider;

  public ConnectionTokenManager_Factory(Provider<ConnectionTokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ConnectionTokenManager get() {
    return newInstance(tokenProvider.get());
  }

  public static ConnectionTokenManager_Factory create(Provider<ConnectionTokenProvider> tokenProvider) {
    return new ConnectionTokenManager_Factory(tokenProvider);
  }

  public static ConnectionTokenManager newInstance(ConnectionTokenProvider tokenProvider) {
    return new ConnectionTokenManager(tokenProvider);
  }
}
