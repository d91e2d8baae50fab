/*
 * Adapts TerminalModule's master adapter method to the Provider interface. create() stores the
 * module and four adapter providers. get() resolves the Bluetooth, COTS proxy, IP reader and
 * simulated adapters in that order and passes all of them to the module. The static helper
 * performs that call and rejects a null result, so the combined adapter is never null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter;
import com.stripe.stripeterminal.adapter.CotsProxyAdapter;
import com.stripe.stripeterminal.adapter.IpReaderAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBbposAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalModule_ProvideMasterAdapterFactory implements Factory<Adapter> {
  private final TerminalModule module;

  private final Provider<BbposBluetoothAdapter> bbposAdapterProvider;

  private final Provider<CotsProxyAdapter> cotsAdapterProvider;

  private final Provider<IpReaderAdapter> ipReaderAdapterProvider;

  private final Provider<SimulatedBbposAdapter> simulatedAdapterProvider;

  /**
   * Keeps the providers unresolved until get(), so building the component graph does not yet
   * create any adapter.
   */
  public TerminalModule_ProvideMasterAdapterFactory(
      TerminalModule module,
      Provider<BbposBluetoothAdapter> bbposAdapterProvider,
      Provider<CotsProxyAdapter> cotsAdapterProvider,
      Provider<IpReaderAdapter> ipReaderAdapterProvider,
      Provider<SimulatedBbposAdapter> simulatedAdapterProvider) {
    this.module = module;
    this.bbposAdapterProvider = bbposAdapterProvider;
    this.cotsAdapterProvider = cotsAdapterProvider;
    this.ipReaderAdapterProvider = ipReaderAdapterProvider;
    this.simulatedAdapterProvider = simulatedAdapterProvider;
  }

  @Override
  public Adapter get() {
    // Each call resolves all four adapter providers before the module runs. Without a DoubleCheck
    // wrapper around this factory, every call would also call the module again.
    return provideMasterAdapter(
        module,
        bbposAdapterProvider.get(),
        cotsAdapterProvider.get(),
        ipReaderAdapterProvider.get(),
        simulatedAdapterProvider.get());
  }

  public static TerminalModule_ProvideMasterAdapterFactory create(
      TerminalModule module,
      Provider<BbposBluetoothAdapter> bbposAdapterProvider,
      Provider<CotsProxyAdapter> cotsAdapterProvider,
      Provider<IpReaderAdapter> ipReaderAdapterProvider,
          Provider<SimulatedBbposAdapter> simulatedAdapterProvider) {
    return new TerminalModule_ProvideMasterAdapterFactory(
        module, bbposAdapterProvider, cotsAdapterProvider, ipReaderAdapterProvider, simulatedAdapterProvider);
  }

  /**
   * Invokes {@link TerminalModule#provideMasterAdapter(BbposBluetoothAdapter,
   * CotsProxyAdapter, IpReaderAdapter, SimulatedBbposAdapter)}, rejecting a null result.
   */
  public static Adapter provideMasterAdapter(
      TerminalModule instance,
      BbposBluetoothAdapter bbposAdapter,
      CotsProxyAdapter cotsAdapter,
      IpReaderAdapter ipReaderAdapter,
      SimulatedBbposAdapter simulatedBbposAdapter) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // adapter's consumers.
    return Preconditions.checkNotNull(
        instance.provideMasterAdapter(bbposAdapter, cotsAdapter, ipReaderAdapter, simulatedBbposAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
