// Replaces the Stripe Terminal SDK's Terminal (not served): holds what the Dagger graph builds it
// from; the SDK's payment operations are not called by the app and are left out.
package com.stripe.stripeterminal;

public class Terminal {
    private final TerminalListenerProxy terminalListener;
    private final TerminalSession terminalSession;
    private final ConnectionTokenManager tokenManager;

    public Terminal(TerminalListenerProxy terminalListener, TerminalSession terminalSession,
            ConnectionTokenManager tokenManager) {
        this.terminalListener = terminalListener;
        this.terminalSession = terminalSession;
        this.tokenManager = tokenManager;
    }
}
