// Replaces the Stripe Terminal SDK's EventEntity (not served): the stored form of an Event.
package com.stripe.stripeterminal.storage;

public class EventEntity {
    private final String event;
    private final String scope;
    private final String domain;
    private final long startTimeMs;

    public EventEntity(String event, String scope, String domain, long startTimeMs) {
        this.event = event;
        this.scope = scope;
        this.domain = domain;
        this.startTimeMs = startTimeMs;
    }

    public String getEvent() {
        return event;
    }

    public String getScope() {
        return scope;
    }

    public String getDomain() {
        return domain;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }
}
