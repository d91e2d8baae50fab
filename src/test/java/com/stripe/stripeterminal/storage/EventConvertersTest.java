/*
 * Round-trips a stored EventEntity through EventConverters to an Event and back, checking that the
 * event name, scope, domain and start time in milliseconds survive, and that null maps to null
 * both ways.
 */
package com.stripe.stripeterminal.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.stripe.stripeterminal.log.Event;

import org.junit.Test;

public class EventConvertersTest {
    @Test
    public void convertsEventsToAndFromTheirStoredForm() {
        EventConverters converters = new EventConverters();
        EventEntity stored = new EventEntity("reader_connected", "terminal", "ipreader",
                1700000000123L);

        Event event = converters.fromEntity(stored);
        EventEntity again = converters.eventToEntity(event);
        assertEquals("reader_connected", again.getEvent());
        assertEquals("terminal", again.getScope());
        assertEquals("ipreader", again.getDomain());
        // The trailing 123 ms must survive as well, so the time is not cut to whole seconds.
        assertEquals(1700000000123L, again.getStartTimeMs());

        assertNull(converters.fromEntity(null));
        assertNull(converters.eventToEntity(null));
    }
}
