/*
 * Builds the Dagger-generated TerminalComponent from its four modules with plain test values and
 * checks what it hands out: the same Terminal and the same trace flusher on each call, and a trace
 * factory. A builder given no modules must throw IllegalStateException from build().
 */
package com.stripe.stripeterminal.dagger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.ContextWrapper;

import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;

import org.junit.Test;

public class DaggerTerminalComponentTest {
    @Test
    public void buildsTheTerminalThroughTheComponent() {
        ApplicationInformation appInfo = new ApplicationInformation("Pixel", "15", "uuid-1",
                "com.nortario.alumnialliances", "1.0", "front desk");
        // A ContextWrapper with no base context is passed; the test expects it to be enough for
        // the objects asked for below.
        TerminalComponent component = DaggerTerminalComponent.builder()
                .applicationInfoModule(new ApplicationInfoModule(new ContextWrapper(null), appInfo))
                .bbposModule(new BbposModule())
                .locationServicesModule(new LocationServicesModule())
                .terminalModule(new TerminalModule(new TerminalListener() {
                }, new ConnectionTokenProvider() {
                    @Override
                    public String fetchConnectionToken() {
                        return "pst_test_1";
                    }
                }))
                .build();

        Terminal terminal = component.getTerminal();
        assertNotNull(terminal);
        // assertSame on two calls shows the component keeps one Terminal instead of making one per
        // call; the line after it checks the same for the trace flusher.
        assertSame(terminal, component.getTerminal());
        assertSame(component.getTraceFlusher(), component.getTraceFlusher());
        assertNotNull(component.getTraceFactory());

        try {
            // Dagger cannot create a module whose constructor needs arguments, so build() checks
            // that one was given and throws IllegalStateException when it was not.
            DaggerTerminalComponent.builder().build();
            fail("the required modules were not set");
        } catch (IllegalStateException expected) {
            // ApplicationInfoModule must be set
        }
    }
}
