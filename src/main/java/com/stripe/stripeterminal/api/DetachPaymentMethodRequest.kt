/*
 * Builds a POST request that detaches the payment method whose id is formatted into the path. It
 * sends an empty form body and the headers the caller supplies.
 */
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.FormBody
import com.stripe.okhttp3.Headers
import java.util.Locale

internal class DetachPaymentMethodRequest(
    methodId: String,
    override val headers: Headers
) : PostRequest() {
    override val body: FormBody = FormBody.Builder().build()
    override val path: String = String.format(Locale.US, PATH_FORMAT, methodId)

    companion object {
        private const val PATH_FORMAT = "/v1/payment_methods/%s/detach"
    }
}
