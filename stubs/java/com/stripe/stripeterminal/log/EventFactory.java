// Replaces the Stripe Terminal SDK's EventFactory (not served): holds the Clock it is built with.
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.model.internal.Clock;

public class EventFactory {
    private final Clock clock;

    public EventFactory(Clock clock) {
        this.clock = clock;
    }
}
