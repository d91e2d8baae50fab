/*
 * Converts between stored EventEntity rows and log Events, passing null through both ways and
 * rebuilding an Event from four stored fields.
 */
package com.stripe.stripeterminal.storage

import com.stripe.stripeterminal.log.Event

internal class EventConverters {
    fun fromEntity(eventEntity: EventEntity?): Event? =
        eventEntity?.let {
            Event.create(
                it.event,
                it.scope,
                it.domain,
                it.startTimeMs
            )
        }

    fun eventToEntity(event: Event?): EventEntity? =
        event?.toEntity()
}
