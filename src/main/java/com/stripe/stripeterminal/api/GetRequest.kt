/*
 * Base for GET requests: subclasses supply headers, a path and optional query parameters, and
 * toRequest joins them into an OkHttp Request with no body.
 */
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.Headers
import com.stripe.okhttp3.HttpUrl
import com.stripe.okhttp3.Request
import com.stripe.stripeterminal.model.external.TerminalException

internal abstract class GetRequest : ApiRequest(body = null) {

    internal abstract val headers: Headers

    internal abstract val path: String

    internal abstract val queryParameters: HashMap<String, String>?

    @Throws(TerminalException::class)
    override fun toRequest(baseUrl: String): com.stripe.okhttp3.Request {
        val httpUrlBuilder = HttpUrl.parse("$baseUrl$path").newBuilder()
        val requestBuilder = Request.Builder().headers(headers)
        // A null map adds no query string. Each entry is added through the URL builder, which
        // encodes the names and values.
        queryParameters?.forEach { entry ->
            httpUrlBuilder.addQueryParameter(entry.key, entry.value)
        }
        return requestBuilder.url(httpUrlBuilder.build()).build()
    }
}
