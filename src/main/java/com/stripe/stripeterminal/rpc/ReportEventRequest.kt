/*
 * Sends a batch of log events as an RPC to the reportEvent method of a fixed service, while the
 * base class carries the session token, app info and timestamp. When buildContent runs, each event
 * is wrapped in a ProxyEvent tagged with the device UUID and a fixed Android role, and Gson writes
 * the wrappers under proxy_events.
 */
package com.stripe.stripeterminal.rpc

import com.google.common.annotations.VisibleForTesting
import com.google.common.collect.Lists
import com.google.gson.annotations.SerializedName
import com.stripe.stripeterminal.log.Event
import com.stripe.stripeterminal.model.internal.ApplicationInformation

internal class ReportEventRequest(
    appInfo: ApplicationInformation,
    currentTimeMs: Long,
    sessionToken: String?,
    events: List<Event>
) : RpcRequest(
    BASE_URL,
    SERVICE,
    METHOD,
    sessionToken,
    appInfo,
    currentTimeMs
) {
    companion object {
        private const val BASE_URL = "https://gator.stripe.com:443/protojsonservice"
        private const val SERVICE = "GatorService"
        private const val METHOD = "reportEvent"
    }

    @get:VisibleForTesting
    val events: List<Event> = events

    override fun buildContent(): RpcContent = RpcEventContent(events)

    /**
     * Keeps the input order, and an empty list gives an empty array rather than null.
     */
    inner class RpcEventContent(events: List<Event>): RpcRequest.RpcContent() {
        @SerializedName("proxy_events")
        var proxyEvents: Array<ProxyEvent>

        init {
            val proxyEventList: MutableList<ProxyEvent> = Lists.newArrayList<ProxyEvent>()
            for (event in events) {
                proxyEventList.add(ProxyEvent(event))
            }
            proxyEvents = proxyEventList.toTypedArray()
        }
    }

    /**
     * Inner class so it can read the enclosing request's appInfo for each wrapper.
     */
    inner class ProxyEvent(var event: Event) {
        @SerializedName("origin_id")
        val originId: String = appInfo.deviceUuid

        @SerializedName("origin_role")
        val originRole: String = "terminal-android"
    }
}
