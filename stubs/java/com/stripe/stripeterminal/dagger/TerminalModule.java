// Replaces the Stripe Terminal SDK's TerminalModule (Dagger module, not served): the app's listener
// and connection-token provider, the log flush delay, and the reader adapters. Of the four adapters
// only the IP reader one works without a device library, so it is the master adapter here.
package com.stripe.stripeterminal.dagger;

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.TerminalListenerProxy;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter;
import com.stripe.stripeterminal.adapter.CotsProxyAdapter;
import com.stripe.stripeterminal.adapter.IpReaderAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBbposAdapter;
import com.stripe.stripeterminal.bbpos.BbposDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener;
import com.stripe.stripeterminal.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.ipreader.IpReaderController;

public class TerminalModule {
    private static final long FLUSH_DELAY_MS = 10000L;

    private final TerminalListener listener;
    private final ConnectionTokenProvider tokenProvider;

    public TerminalModule(TerminalListener listener, ConnectionTokenProvider tokenProvider) {
        this.listener = listener;
        this.tokenProvider = tokenProvider;
    }

    public TerminalListenerProxy provideTerminalListenerProxy() {
        return new TerminalListenerProxy(listener);
    }

    public TerminalListener provideTerminalListener() {
        return listener;
    }

    public ConnectionTokenProvider provideConnectionTokenProvider() {
        return tokenProvider;
    }

    public Long provideFlushDelay() {
        return FLUSH_DELAY_MS;
    }

    public BbposBluetoothAdapter provideBbposBluetoothAdapter(
            BbposDeviceController deviceController, BbposDeviceControllerListener listener,
            BBDeviceOTAController otaController, BbposDeviceOtaControllerListener otaListener,
            TerminalStatusManager statusManager) {
        // All five arguments are ignored here, and the adapter is built bare; the SDK builds this
        // adapter from the device controller, listeners and status manager it is given.
        return new BbposBluetoothAdapter();
    }

    public IpReaderAdapter provideIpReaderAdapter(TerminalStatusManager statusManager,
            IpReaderController controller, ConnectionTokenManager connectionTokenManager) {
        return new IpReaderAdapter(controller, connectionTokenManager);
    }

    public Adapter provideMasterAdapter(BbposBluetoothAdapter bbposAdapter,
            CotsProxyAdapter cotsAdapter, IpReaderAdapter ipReaderAdapter,
            SimulatedBbposAdapter simulatedBbposAdapter) {
        return ipReaderAdapter;
    }
}
