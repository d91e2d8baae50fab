// Replaces the Stripe Terminal SDK's TerminalComponent (Dagger component interface, not served):
// the objects DaggerTerminalComponent hands out.
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.LocationHandler;
import com.stripe.stripeterminal.LocationServicesValidator;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.log.EventFactory;
import com.stripe.stripeterminal.log.LogFlusher;
import com.stripe.stripeterminal.log.TraceFactory;
import com.stripe.stripeterminal.model.internal.Clock;

public interface TerminalComponent {
    Clock getClock();

    EventFactory getEventFactory();

    LocationServicesValidator getLocationValidator();

    Terminal getTerminal();

    TraceFactory getTraceFactory();

    LogFlusher getTraceFlusher();

    LocationHandler getLocationHandler();
}
