/*
 * Sends a batch of traces as an RPC to the reportTrace method of a fixed service, while the base
 * class handles the session token, app info and timestamp. On buildContent, each trace is wrapped
 * in a ProxyTrace carrying the device UUID and a fixed Android role, and Gson serializes the
 * wrappers under proxy_traces.
 */
package com.stripe.stripeterminal.rpc

import com.google.common.annotations.VisibleForTesting
import com.google.common.collect.Lists
import com.google.gson.annotations.SerializedName
import com.stripe.stripeterminal.log.Trace
import com.stripe.stripeterminal.model.internal.ApplicationInformation

internal class ReportTraceRequest(
    appInfo: ApplicationInformation,
    currentTimeMs: Long,
    sessionToken: String?,
    traces: List<Trace>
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
        private const val METHOD = "reportTrace"
    }

    @get:VisibleForTesting
    val traces: List<Trace> = traces

    override fun buildContent(): RpcContent = RpcTraceContent(traces)

    /**
     * Wrappers follow the order of the input list, and no traces yields an empty array.
     */
    inner class RpcTraceContent(traces: List<Trace>): RpcRequest.RpcContent() {
        @SerializedName("proxy_traces")
        var proxyTraces: Array<ProxyTrace>

        init {
            val proxyTraceList: MutableList<ProxyTrace> = Lists.newArrayList<ProxyTrace>()
            for (trace in traces) {
                proxyTraceList.add(ProxyTrace(trace))
            }
            proxyTraces = proxyTraceList.toTypedArray()
        }
    }

    /**
     * Inner, so it reads the enclosing request's appInfo; here the origin id is a nullable var.
     */
    inner class ProxyTrace(var trace: Trace) {
        @SerializedName("origin_id")
        var originId: String? = appInfo.deviceUuid

        @SerializedName("origin_role")
        val originRole: String = "terminal-android"
    }
}
