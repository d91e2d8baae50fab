/*
 * Adapts TerminalModule's IP reader adapter method to the Provider interface. create() stores the
 * module and three dependency providers; each get() resolves those providers and calls the module
 * through the static helper, which rejects a null result. The factory caches nothing itself, so
 * the component wraps it in DoubleCheck to build the adapter only once.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.adapter.IpReaderAdapter;
import com.stripe.stripeterminal.ipreader.IpReaderController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalModule_ProvideIpReaderAdapterFactory
    implements Factory<IpReaderAdapter> {
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<IpReaderController> controllerProvider;

  private final Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory builds none of its
   * dependencies.
   */
  public TerminalModule_ProvideIpReaderAdapterFactory(
      TerminalModule module,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<IpReaderController> controllerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider) {
    this.module = module;
    this.statusManagerProvider = statusManagerProvider;
    this.controllerProvider = controllerProvider;
    this.connectionTokenManagerProvider = connectionTokenManagerProvider;
  }

  @Override
  public IpReaderAdapter get() {
    // Dependencies are resolved in argument order: status manager, then IP reader controller, then
    // connection token manager.
    return provideIpReaderAdapter(
        module,
        statusManagerProvider.get(),
        controllerProvider.get(),
        connectionTokenManagerProvider.get());
  }

  public static TerminalModule_ProvideIpReaderAdapterFactory create(
      TerminalModule module,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<IpReaderController> controllerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider) {
    return new TerminalModule_ProvideIpReaderAdapterFactory(
        module, statusManagerProvider, controllerProvider, connectionTokenManagerProvider);
  }

  /**
   * Invokes {@link TerminalModule#provideIpReaderAdapter(TerminalStatusManager,
   * IpReaderController, ConnectionTokenManager)}, rejecting a null result.
   */
  public static IpReaderAdapter provideIpReaderAdapter(
      TerminalModule instance,
      TerminalStatusManager statusManager,
      IpReaderController controller,
      ConnectionTokenManager connectionTokenManager) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideIpReaderAdapter(statusManager, controller, connectionTokenManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
