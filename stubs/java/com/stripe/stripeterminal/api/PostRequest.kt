// Replaces the Stripe Terminal SDK's PostRequest (not served): the base of the Terminal's POST
// requests, sending the form body to baseUrl + path. Kotlin, because its subclasses override its
// properties.
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.Headers
import com.stripe.okhttp3.HttpUrl
import com.stripe.okhttp3.Request
import com.stripe.okhttp3.RequestBody

internal abstract class PostRequest : ApiRequest(body = null) {

    internal abstract val headers: Headers

    abstract override val body: RequestBody

    internal abstract val path: String

    override fun toRequest(baseUrl: String): Request {
        return Request.Builder()
            .headers(headers)
            .url(HttpUrl.parse("$baseUrl$path"))
            .post(body)
            .build()
    }
}
