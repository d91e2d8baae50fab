/*
 * Builds Terminal objects from a TerminalListenerProxy, a TerminalSession and a
 * ConnectionTokenManager, each reached through a Provider. Construction only stores the providers,
 * and get() resolves them and calls the Terminal constructor through newInstance.
 */
package com.stripe.stripeterminal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Terminal_Factory implements Factory<Terminal> {
  private final Provider<TerminalListenerProxy> terminalListenerProvider;

  private final Provider<TerminalSession> terminalSessionProvider;

  private final Provider<ConnectionTokenManager> tokenManagerProvider;

  public Terminal_Factory(Provider<TerminalListenerProxy> terminalListenerProvider,
      Provider<TerminalSession> terminalSessionProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider) {
    this.terminalListenerProvider = terminalListenerProvider;
    this.terminalSessionProvider = terminalSessionProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public Terminal get() {
    // The three providers are queried left to right, so the session is resolved after the listener
    // proxy and before the token manager. A new Terminal comes back on each call, and whether its
    // parts are shared depends on what the providers return.
    return newInstance(terminalListenerProvider.get(), terminalSessionProvider.get(), tokenManagerProvider.get());
  }

  public static Terminal_Factory create(Provider<TerminalListenerProxy> terminalListenerProvider,
      Provider<TerminalSession> terminalSessionProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider) {
    return new Terminal_Factory(terminalListenerProvider, terminalSessionProvider, tokenManagerProvider);
  }

  public static Terminal newInstance(TerminalListenerProxy terminalListener,
      TerminalSession terminalSession, ConnectionTokenManager tokenManager) {
    return new Terminal(terminalListener, terminalSession, tokenManager);
  }
}
