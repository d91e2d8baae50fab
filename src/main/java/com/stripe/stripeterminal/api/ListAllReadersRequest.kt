/*
 * Builds the GET request that lists readers, always filtered by device type and also by location
 * when one is given.
 */
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.Headers
import com.stripe.stripeterminal.model.external.DeviceType

internal class ListAllReadersRequest(
    override val headers: Headers,
    private val deviceType: DeviceType,
    private val location: String?
) : GetRequest() {

    override val queryParameters: HashMap<String, String> = buildQueryParameters()
    override val path: String = PATH

    private fun buildQueryParameters(): HashMap<String, String> {
        return hashMapOf(
            "device_type" to deviceType.deviceName
        ).apply {
            // Here "this" is the location string and this@apply is the map, so "location" is added
            // only when it is non-null.
            location?.run {
                this@apply["location"] = this
            }
        }
    }

    companion object {
        private const val PATH = "/v1/terminal/readers"
    }
}
