// Replaces the Stripe Terminal SDK's TraceFactory (not served): holds the Clock and session it is
// built with.
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.TerminalSession;
import com.stripe.stripeterminal.model.internal.Clock;

public class TraceFactory {
    private final Clock clock;
    private final TerminalSession terminalSession;

    public TraceFactory(Clock clock, TerminalSession terminalSession) {
        this.clock = clock;
        this.terminalSession = terminalSession;
    }
}
