// Replaces the Stripe Terminal SDK's TerminalStatusManager (not served): keeps the connected
// reader; the adapters report connects and expected disconnects to it.
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.model.external.Reader;

public class TerminalStatusManager {
    private final TerminalListener listener;
    private Reader connectedReader;

    public TerminalStatusManager(TerminalListener listener) {
        this.listener = listener;
    }

    public synchronized void connected(Reader reader) {
        connectedReader = reader;
    }

    public synchronized void expectedDisconnect() {
        connectedReader = null;
    }
}
