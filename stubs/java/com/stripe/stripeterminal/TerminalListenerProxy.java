// Replaces the Stripe Terminal SDK's TerminalListenerProxy (not served): wraps the app's
// TerminalListener.
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.callable.TerminalListener;

public class TerminalListenerProxy {
    private final TerminalListener listener;

    public TerminalListenerProxy(TerminalListener listener) {
        this.listener = listener;
    }
}
