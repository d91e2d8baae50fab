package com.stripe.stripeterminal.api

import com.stripe.okhttp3.Headers
import com.stripe.stripeterminal.model.external.TerminalException
import java.util.Locale

/**
 * Request that accepts a client secret and a set of headers and performs a request to retrieve
 * a PaymentIntent.
 *
 * @param clientSecret A client secret for the PaymentIntent that is being retrieved
 * @param headers Headers that must be attached to the HTTP call
 */
internal class RetrievePaymentIntentRequest @Throws(TerminalException::class) constructor(
    clientSecret: String,
    override val headers: Headers
) : GetRequest() {

    override val queryParameters: Nothing? = null
    override val path: String = buildPath(clientSecret)

    @Throws(TerminalException::class)
    private fun buildPath(clientSecret: String): String {
        // The id is everything before the first "_secret_", e.g. "pi_123_secret_abc" gives
        // "pi_123".
        val split = clientSecret.split(SECRET_DELIMITER)

        // split always returns at least one element, so this check never throws; a secret without
        // the delimiter is used whole as the id.
        if (split.isEmpty()) {
            throw TerminalException(
                TerminalException.TerminalErrorCode.INVALID_CLIENT_SECRET,
                INVALID_CLIENT_SECRET)
        }

        // With no delimiter present this is the whole client secret, which then becomes the path
        // segment.
        val paymentIntentId = split[0]

        return String.format(Locale.US, PATH_FORMAT, paymentIntentId)
    }

    companion object {
        private const val PATH_FORMAT = "/v1/payment_intents/%s"
        private const val SECRET_DELIMITER = "_secret_"
        private const val INVALID_CLIENT_SECRET = "Invalid client secret."
    }
}
