// Replaces the Stripe Terminal SDK's ApiRequest (not served): the base of the Terminal's REST
// requests. Kotlin, because GetRequest passes its body as a named argument.
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.Request
import com.stripe.okhttp3.RequestBody

abstract class ApiRequest(open val body: RequestBody?) {
    abstract fun toRequest(baseUrl: String): Request
}
