// Stand-in for the Stripe Terminal SDK's simulated card-reader adapter (a device, not served): a
// plain placeholder that the Terminal graph only passes to the master adapter.
package com.stripe.stripeterminal.adapter;

import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.model.internal.Clock;

public class SimulatedBbposAdapter {
    private final Clock clock;
    private final TerminalStatusManager statusManager;

    public SimulatedBbposAdapter(Clock clock, TerminalStatusManager statusManager) {
        this.clock = clock;
        this.statusManager = statusManager;
    }
}
