// Replaces the Stripe Terminal SDK's Event (not served): one telemetry event (name, scope,
// domain, start time), stored as an EventEntity.
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.storage.EventEntity;

public class Event {
    private final String event;
    private final String scope;
    private final String domain;
    private final long startTimeMs;

    private Event(String event, String scope, String domain, long startTimeMs) {
        this.event = event;
        this.scope = scope;
        this.domain = domain;
        this.startTimeMs = startTimeMs;
    }

    public static Event create(String event, String scope, String domain, long startTimeMs) {
        return new Event(event, scope, domain, startTimeMs);
    }

    public EventEntity toEntity() {
        return new EventEntity(event, scope, domain, startTimeMs);
    }
}
