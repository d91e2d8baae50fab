/*
 * Builds TerminalStatusManager objects around a TerminalListener taken from a Provider. get()
 * resolves the listener at call time and constructs a new manager through newInstance, while
 * create is a static alternative to the constructor that only stores the provider.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.callable.TerminalListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalStatusManager_Factory implements Factory<TerminalStatusManager> {
  private final Provider<TerminalListener> listenerProvider;

  public TerminalStatusManager_Factory(Provider<TerminalListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public TerminalStatusManager get() {
    return newInstance(listenerProvider.get());
  }

  public static TerminalStatusManager_Factory create(Provider<TerminalListener> listenerProvider) {
    return new TerminalStatusManager_Factory(listenerProvider);
  }

  public static TerminalStatusManager newInstance(TerminalListener listener) {
    return new TerminalStatusManager(listener);
  }
}
