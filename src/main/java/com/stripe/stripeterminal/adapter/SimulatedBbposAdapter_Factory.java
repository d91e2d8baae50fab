/*
 * Builds SimulatedBbposAdapter objects from a Clock and a TerminalStatusManager, both reached
 * through Providers. get() resolves the clock first and the status manager second, then constructs
 * the adapter through newInstance. The constructor and create only store the providers, so nothing
 * is resolved until get() runs.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.model.internal.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimulatedBbposAdapter_Factory implements Factory<SimulatedBbposAdapter> {
  private final Provider<Clock> clockProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public SimulatedBbposAdapter_Factory(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    this.clockProvider = clockProvider;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public SimulatedBbposAdapter get() {
    return newInstance(clockProvider.get(), statusManagerProvider.get());
  }

  public static SimulatedBbposAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new SimulatedBbposAdapter_Factory(clockProvider, statusManagerProvider);
  }

  /**
   * Takes resolved objects directly, so an adapter can be built with a chosen Clock and no
   * Provider.
   */
  public static SimulatedBbposAdapter newInstance(Clock clock, TerminalStatusManager statusManager) {
    return new SimulatedBbposAdapter(clock, statusManager);
  }
}
