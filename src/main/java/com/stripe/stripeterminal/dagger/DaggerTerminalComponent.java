/*
 * Wires the terminal SDK's object graph. The Builder collects module instances, creates the
 * optional ones it was not given, and rejects missing required ones; the private constructor then
 * hands all nine modules to initialize, which chains factory objects into providers. Nearly every
 * provider is wrapped in DoubleCheck, so its object is created on the first get() and that same
 * instance is returned afterwards. Creating the providers builds nothing; objects come into being
 * only when one of the getters is called. Providers that several factories share, such as the
 * status manager, session token manager and BBPOS listener, make all their dependents receive one
 * common instance.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.okhttp3.OkHttpClient;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.ConnectionTokenManager_Factory;
import com.stripe.stripeterminal.HttpModule;
import com.stripe.stripeterminal.HttpModule_ProvideOkHttpClientFactory;
import com.stripe.stripeterminal.LocationHandler;
import com.stripe.stripeterminal.LocationHandler_Factory;
import com.stripe.stripeterminal.LocationServicesValidator;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.SessionTokenManager_Factory;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.TerminalListenerProxy;
import com.stripe.stripeterminal.TerminalSession;
import com.stripe.stripeterminal.TerminalSession_Factory;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.TerminalStatusManager_Factory;
import com.stripe.stripeterminal.Terminal_Factory;
import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter;
import com.stripe.stripeterminal.adapter.CotsProxyAdapter;
import com.stripe.stripeterminal.adapter.IpReaderAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBbposAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBbposAdapter_Factory;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiClient_Factory;
import com.stripe.stripeterminal.api.ApiRequestFactory;
import com.stripe.stripeterminal.api.ApiRequestFactory_Factory;
import com.stripe.stripeterminal.bbpos.BbposDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener_Factory;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener_Factory;
import com.stripe.stripeterminal.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.ipreader.IpReaderController;
import com.stripe.stripeterminal.log.EventFactory;
import com.stripe.stripeterminal.log.EventFactory_Factory;
import com.stripe.stripeterminal.log.LogFlusher;
import com.stripe.stripeterminal.log.LogFlusher_Factory;
import com.stripe.stripeterminal.log.TraceFactory;
import com.stripe.stripeterminal.log.TraceFactory_Factory;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;
import com.stripe.stripeterminal.model.internal.Base64Encoder;
import com.stripe.stripeterminal.model.internal.Clock;
import com.stripe.stripeterminal.rpc.RpcService;
import com.stripe.stripeterminal.rpc.RpcService_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. Each field is assigned once in initialize before the constructor
 * returns and is then only read by the getters.
 */
public final class DaggerTerminalComponent implements TerminalComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<TerminalListenerProxy> provideTerminalListenerProxyProvider;

  /**
   * Kept apart from the listener proxy above: TerminalStatusManager is built from this listener,
   * while Terminal receives the proxy.
   */
  private Provider<TerminalListener> provideTerminalListenerProvider;

  /**
   * Shared by the BBPOS Bluetooth, COTS proxy, IP reader and simulated adapters, ApiRequestFactory
   * and TerminalSession, so all of them see one status manager instance.
   */
  private Provider<TerminalStatusManager> terminalStatusManagerProvider;

  /**
   * Given to the COTS adapter, ApiRequestFactory, TerminalSession and LogFlusher, which therefore
   * share one session token manager.
   */
  private Provider<SessionTokenManager> sessionTokenManagerProvider;

  // The COTS adapter type is not visible here, so it is held untyped.
  private Provider<Object> provideCotsAdapterProvider;

  private Provider<CotsProxyAdapter> provideCotsProxyAdapterProvider;

  private Provider<BBDeviceController> provideBBDeviceControllerProvider;

  /**
   * The same listener instance goes to BBDeviceController, BbposDeviceController and the Bluetooth
   * adapter.
   */
  private Provider<BbposDeviceControllerListener> bbposDeviceControllerListenerProvider;

  private Provider<BbposDeviceController> provideBbposDeviceControllerProvider;

  private Provider<BBDeviceOTAController> provideBBDeviceOTAControllerProvider;

  private Provider<BbposDeviceOtaControllerListener> bbposDeviceOtaControllerListenerProvider;

  private Provider<BbposBluetoothAdapter> provideBbposBluetoothAdapterProvider;

  private Provider<SimulatedBbposAdapter> simulatedBbposAdapterProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<IpReaderController> provideIpReaderControllerProvider;

  private Provider<Base64Encoder> provideBase64EncoderProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks TerminalModule again. It is read only while
   * LogFlusher is being built, and LogFlusher itself is cached.
   */
  private Provider<Long> provideFlushDelayProvider;

  /**
   * Not cached: each get() calls ApiUrlModule again. ApiClient is its only consumer here and is
   * cached, so the URL is read once per component.
   */
  private Provider<String> provideApiUrlProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private Provider<LocationServicesValidator> provideLocationServicesValidatorProvider;

  private Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private Provider<ConnectionTokenProvider> provideConnectionTokenProvider;

  private Provider<IpReaderAdapter> provideIpReaderAdapterProvider;

  /**
   * Combines the four concrete adapters. TerminalSession receives this combined adapter rather
   * than any single concrete one.
   */
  private Provider<Adapter> provideMasterAdapterProvider;

  private Provider<TerminalSession> terminalSessionProvider;

  private Provider<Terminal> terminalProvider;

  private Provider<ApplicationInformation> provideApplicationInformationProvider;

  private Provider<LocationHandler> locationHandlerProvider;

  private Provider<EventFactory> eventFactoryProvider;

  private Provider<TraceFactory> traceFactoryProvider;

  private Provider<RpcService> rpcServiceProvider;

  private Provider<LogFlusher> logFlusherProvider;

  /**
   * Private, so instances come only from Builder.build, which ensures that none of the nine
   * modules is null.
   */
  private DaggerTerminalComponent(
      ApiUrlModule apiUrlModuleParam,
      ApplicationInfoModule applicationInfoModuleParam,
      BbposModule bbposModuleParam,
      CotsModule cotsModuleParam,
      EncoderModule encoderModuleParam,
      IpReaderModule ipReaderModuleParam,
      LocationServicesModule locationServicesModuleParam,
      TerminalModule terminalModuleParam,
      HttpModule httpModuleParam) {

    initialize(
        apiUrlModuleParam,
        applicationInfoModuleParam,
        bbposModuleParam,
        cotsModuleParam,
        encoderModuleParam,
        ipReaderModuleParam,
        locationServicesModuleParam,
        terminalModuleParam,
        httpModuleParam);
  }

  /**
   * Each call returns a fresh Builder. Components built separately share no cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create(...) captures the provider reference it is given. A field
   * must therefore be assigned before any line that passes it on; passing a field that is still
   * null would hand null to that factory.
   */
  private void initialize(
      final ApiUrlModule apiUrlModuleParam,
      final ApplicationInfoModule applicationInfoModuleParam,
      final BbposModule bbposModuleParam,
      final CotsModule cotsModuleParam,
      final EncoderModule encoderModuleParam,
      final IpReaderModule ipReaderModuleParam,
      final LocationServicesModule locationServicesModuleParam,
      final TerminalModule terminalModuleParam,
      final HttpModule httpModuleParam) {

    // The clock comes first because EventFactory, SimulatedBbposAdapter, TraceFactory and
    // LogFlusher all take this provider.
    this.provideClockProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideClockFactory.create(applicationInfoModuleParam));

    this.eventFactoryProvider = DoubleCheck.provider(EventFactory_Factory.create(provideClockProvider));

    this.provideLocationServicesValidatorProvider = DoubleCheck.provider(LocationServicesModule_ProvideLocationServicesValidatorFactory.create(locationServicesModuleParam));

    this.provideTerminalListenerProxyProvider =
        DoubleCheck.provider(TerminalModule_ProvideTerminalListenerProxyFactory.create(terminalModuleParam));

    this.bbposDeviceControllerListenerProvider =
        DoubleCheck.provider(BbposDeviceControllerListener_Factory.create());

    // The controller and BbposDeviceController below receive the same cached listener provider, so
    // events from both reach one listener object.
    this.provideBBDeviceControllerProvider =
        DoubleCheck.provider(
            BbposModule_ProvideBBDeviceControllerFactory.create(
                bbposModuleParam, bbposDeviceControllerListenerProvider));

    this.provideBbposDeviceControllerProvider =
        DoubleCheck.provider(
            BbposModule_ProvideBbposDeviceControllerFactory.create(
                bbposModuleParam, provideBBDeviceControllerProvider, bbposDeviceControllerListenerProvider));

    this.bbposDeviceOtaControllerListenerProvider =
        DoubleCheck.provider(BbposDeviceOtaControllerListener_Factory.create());

    // The OTA controller is built from the same cached BBDeviceController provider, so it and
    // BbposDeviceController wrap one underlying controller.
    this.provideBBDeviceOTAControllerProvider =
        DoubleCheck.provider(
            BbposModule_ProvideBBDeviceOTAControllerFactory.create(
                bbposModuleParam,
                provideBBDeviceControllerProvider,
                bbposDeviceOtaControllerListenerProvider));

    this.provideTerminalListenerProvider =
        DoubleCheck.provider(TerminalModule_ProvideTerminalListenerFactory.create(terminalModuleParam));

    this.terminalStatusManagerProvider =
        DoubleCheck.provider(
            TerminalStatusManager_Factory.create(provideTerminalListenerProvider));

    // The Bluetooth adapter takes both controllers, both listeners and the shared status manager.
    // Resolving it therefore builds the entire BBPOS controller chain.
    this.provideBbposBluetoothAdapterProvider =
        DoubleCheck.provider(
            TerminalModule_ProvideBbposBluetoothAdapterFactory.create(
                terminalModuleParam,
                provideBbposDeviceControllerProvider,
                bbposDeviceControllerListenerProvider,
                provideBBDeviceOTAControllerProvider,
                bbposDeviceOtaControllerListenerProvider,
                terminalStatusManagerProvider));

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationInfoModule_ProvideApplicationContextFactory.create(
                applicationInfoModuleParam));

    this.sessionTokenManagerProvider =
        DoubleCheck.provider(SessionTokenManager_Factory.create());

    // The raw Provider cast lets the COTS adapter provider be stored in the untyped field and
    // passed back to the proxy factory below. The element type is not checked by the compiler at
    // either point.
    this.provideCotsAdapterProvider =
        (Provider)
            DoubleCheck.provider(
                CotsModule_ProvideCotsAdapterFactory.create(
                    cotsModuleParam, provideApplicationContextProvider, sessionTokenManagerProvider));

    this.provideCotsProxyAdapterProvider =
        DoubleCheck.provider(
            CotsModule_ProvideCotsProxyAdapterFactory.create(
                cotsModuleParam, terminalStatusManagerProvider, (Provider) provideCotsAdapterProvider));

    // The only provider besides the flush delay that is left unwrapped.
    this.provideApiUrlProvider = ApiUrlModule_ProvideApiUrlFactory.create(apiUrlModuleParam);

    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam));

    this.apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(provideApiUrlProvider, provideOkHttpClientProvider));

    this.provideApplicationInformationProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideApplicationInformationFactory.create(applicationInfoModuleParam));

    this.locationHandlerProvider = DoubleCheck.provider(LocationHandler_Factory.create(provideApplicationContextProvider));

    // Request building combines application information, location, the session token and terminal
    // status, all from providers shared with other consumers.
    this.apiRequestFactoryProvider = DoubleCheck.provider(ApiRequestFactory_Factory.create(provideApplicationInformationProvider, locationHandlerProvider, sessionTokenManagerProvider, terminalStatusManagerProvider));

    // The IP reader controller reuses the cached ApiClient and ApiRequestFactory, so it sends
    // requests through the same HTTP client as TerminalSession.
    this.provideIpReaderControllerProvider =
            DoubleCheck.provider(IpReaderModule_ProvideIpReaderControllerFactory.create(ipReaderModuleParam, apiClientProvider, apiRequestFactoryProvider));

    this.provideConnectionTokenProvider = DoubleCheck.provider(TerminalModule_ProvideConnectionTokenProviderFactory.create(terminalModuleParam));

    // Wraps the integrator-supplied ConnectionTokenProvider. The IP reader adapter,
    // TerminalSession and Terminal all take this one manager.
    this.connectionTokenManagerProvider =
            DoubleCheck.provider(ConnectionTokenManager_Factory.create(provideConnectionTokenProvider));

    this.provideIpReaderAdapterProvider =
            DoubleCheck.provider(TerminalModule_ProvideIpReaderAdapterFactory.create(terminalModuleParam, terminalStatusManagerProvider, provideIpReaderControllerProvider, connectionTokenManagerProvider));

    this.simulatedBbposAdapterProvider = DoubleCheck.provider(SimulatedBbposAdapter_Factory.create(provideClockProvider, terminalStatusManagerProvider));

    // Resolving the master adapter builds all four concrete adapters, because its factory's get()
    // calls get() on every adapter provider. This pulls in the BBPOS controllers, the COTS adapter
    // and the IP reader controller.
    this.provideMasterAdapterProvider =
            DoubleCheck.provider(TerminalModule_ProvideMasterAdapterFactory.create(terminalModuleParam, provideBbposBluetoothAdapterProvider, provideCotsProxyAdapterProvider, provideIpReaderAdapterProvider, simulatedBbposAdapterProvider));

    this.terminalSessionProvider = DoubleCheck.provider(TerminalSession_Factory.create(provideMasterAdapterProvider, apiClientProvider, apiRequestFactoryProvider, provideLocationServicesValidatorProvider, terminalStatusManagerProvider, connectionTokenManagerProvider, sessionTokenManagerProvider));

    // Terminal sits on top of the graph: it takes the listener proxy, the shared session and the
    // shared connection token manager.
    this.terminalProvider = DoubleCheck.provider(Terminal_Factory.create(provideTerminalListenerProxyProvider, terminalSessionProvider, connectionTokenManagerProvider));

    // TraceFactory receives the same cached TerminalSession provider that Terminal uses.
    this.traceFactoryProvider = DoubleCheck.provider(TraceFactory_Factory.create(provideClockProvider, terminalSessionProvider));

    this.provideBase64EncoderProvider = DoubleCheck.provider(EncoderModule_ProvideBase64EncoderFactory.create(encoderModuleParam));

    // RpcService shares the cached OkHttpClient with ApiClient.
    this.rpcServiceProvider = DoubleCheck.provider(RpcService_Factory.create(provideOkHttpClientProvider, provideBase64EncoderProvider));

    this.provideFlushDelayProvider = TerminalModule_ProvideFlushDelayFactory.create(terminalModuleParam);

    this.logFlusherProvider =
        DoubleCheck.provider(
            LogFlusher_Factory.create(
                provideApplicationInformationProvider,
                provideClockProvider,
                rpcServiceProvider,
                sessionTokenManagerProvider,
                provideFlushDelayProvider));
  }

  /**
   * Every getter returns an object from a DoubleCheck-wrapped provider, so repeated calls on one
   * component return the same instance.
   */
  @Override
  public Clock getClock() {
    return this.provideClockProvider.get();
  }

  @Override
  public EventFactory getEventFactory() {
    return this.eventFactoryProvider.get();
  }

  @Override
  public LocationServicesValidator getLocationValidator() {
    return this.provideLocationServicesValidatorProvider.get();
  }

  @Override
  public Terminal getTerminal() {
    return this.terminalProvider.get();
  }

  @Override
  public TraceFactory getTraceFactory() {
    return this.traceFactoryProvider.get();
  }

  /**
   * Returns the LogFlusher, which is built on first call from application information, clock,
   * RpcService, session token manager and the flush delay.
   */
  @Override
  public LogFlusher getTraceFlusher() {
    return this.logFlusherProvider.get();
  }

  @Override
  public LocationHandler getLocationHandler() {
    return this.locationHandlerProvider.get();
  }

  /**
   * Modules for API URL, COTS, encoder, IP reader and HTTP are optional; build() creates them with
   * their no-argument constructors. The other four modules must be set.
   */
  public static final class Builder {
    private ApiUrlModule apiUrlModule;

    private ApplicationInfoModule applicationInfoModule;

    private BbposModule bbposModule;

    private CotsModule cotsModule;

    private EncoderModule encoderModule;

    private IpReaderModule ipReaderModule;

    private LocationServicesModule locationServicesModule;

    private TerminalModule terminalModule;
    private HttpModule httpModule;

    private Builder() {}

    /**
     * Each setter throws NullPointerException on a null module and overwrites any earlier value,
     * so the last call wins.
     */
    public Builder apiUrlModule(ApiUrlModule apiUrlModule) {
      this.apiUrlModule = Preconditions.checkNotNull(apiUrlModule);
      return this;
    }

    public Builder applicationInfoModule(ApplicationInfoModule applicationInfoModule) {
      this.applicationInfoModule = Preconditions.checkNotNull(applicationInfoModule);
      return this;
    }

    public Builder bbposModule(BbposModule bbposModule) {
      this.bbposModule = Preconditions.checkNotNull(bbposModule);
      return this;
    }

    public Builder cotsModule(CotsModule cotsModule) {
      this.cotsModule = Preconditions.checkNotNull(cotsModule);
      return this;
    }

    public Builder encoderModule(EncoderModule encoderModule) {
      this.encoderModule = Preconditions.checkNotNull(encoderModule);
      return this;
    }

    public Builder ipReaderModule(IpReaderModule ipReaderModule) {
      this.ipReaderModule = Preconditions.checkNotNull(ipReaderModule);
      return this;
    }

    public Builder locationServicesModule(LocationServicesModule locationServicesModule) {
      this.locationServicesModule = Preconditions.checkNotNull(locationServicesModule);
      return this;
    }

    public Builder terminalModule(TerminalModule terminalModule) {
      this.terminalModule = Preconditions.checkNotNull(terminalModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Defaulted modules are stored back into the builder's fields. Calling build() twice therefore
     * reuses those module instances, yet produces a separate component with its own cached
     * objects.
     */
    public TerminalComponent build() {
      if (apiUrlModule == null) {
        this.apiUrlModule = new ApiUrlModule();
      }
      // Throws IllegalStateException when a required module was never set. For example, build()
      // without terminalModule(...) fails here once the earlier checks pass, and before any
      // provider is created.
      Preconditions.checkBuilderRequirement(applicationInfoModule, ApplicationInfoModule.class);
      Preconditions.checkBuilderRequirement(bbposModule, BbposModule.class);
      if (cotsModule == null) {
        this.cotsModule = new CotsModule();
      }
      if (encoderModule == null) {
        this.encoderModule = new EncoderModule();
      }
      if (ipReaderModule == null) {
        this.ipReaderModule = new IpReaderModule();
      }
      Preconditions.checkBuilderRequirement(locationServicesModule, LocationServicesModule.class);
      Preconditions.checkBuilderRequirement(terminalModule, TerminalModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerTerminalComponent(
          apiUrlModule,
          applicationInfoModule,
          bbposModule,
          cotsModule,
          encoderModule,
          ipReaderModule,
          locationServicesModule,
          terminalModule,
          httpModule);
    }
  }
}
