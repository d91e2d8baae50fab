/*
 * Supplies TraceFactory objects to Dagger: get reads a Clock and a TerminalSession from their
 * providers and passes them to newInstance, which builds a new TraceFactory.
 */
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.TerminalSession;
import com.stripe.stripeterminal.model.internal.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraceFactory_Factory implements Factory<TraceFactory> {
  private final Provider<Clock> clockProvider;

  private final Provider<TerminalSession> terminalSessionProvider;

  public TraceFactory_Factory(Provider<Clock> clockProvider,
      Provider<TerminalSession> terminalSessionProvider) {
    this.clockProvider = clockProvider;
    this.terminalSessionProvider = terminalSessionProvider;
  }

  @Override
  public TraceFactory get() {
    // The session is fetched on each get, so every TraceFactory is tied to whichever
    // TerminalSession the provider returns at that moment.
    return newInstance(clockProvider.get(), terminalSessionProvider.get());
  }

  public static TraceFactory_Factory create(Provider<Clock> clockProvider,
      Provider<TerminalSession> terminalSessionProvider) {
    return new TraceFactory_Factory(clockProvider, terminalSessionProvider);
  }

  public static TraceFactory newInstance(Clock clock, TerminalSession terminalSession) {
    return new TraceFactory(clock, terminalSession);
  }
}
