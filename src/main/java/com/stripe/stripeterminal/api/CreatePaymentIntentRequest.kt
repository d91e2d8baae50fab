/*
 * Builds the POST request that creates a payment intent by turning PaymentIntentParameters into a
 * form body when the object is constructed. buildBody reads each optional field and adds a form
 * entry only when that field is non-null, so absent fields are left out instead of being sent
 * empty. List and map fields are flattened into bracketed keys: by index for payment method types
 * and by key for metadata. The caller supplies the headers, and the path is fixed.
 */
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.FormBody
import com.stripe.okhttp3.Headers
import com.stripe.okhttp3.RequestBody
import com.stripe.stripeterminal.model.external.PaymentIntentParameters
import java.util.Locale

internal class CreatePaymentIntentRequest(
    params: PaymentIntentParameters,
    override val headers: Headers
) : PostRequest() {

    /**
     * The body is built once, while the property is initialised, so later changes to params do not
     * reach this request.
     */
    override val body: RequestBody = buildBody(params)
    override val path: String = PATH

    private fun buildBody(params: PaymentIntentParameters?): RequestBody {
        return FormBody.Builder().apply {
            params?.run {
                allowedPaymentMethodTypes?.let {
                    for (index in it.indices) {
                        // Each list entry gets its index in brackets. For example,
                        // ["card_present", "interac_present"] becomes
                        // payment_method_types[0]=card_present and
                        // payment_method_types[1]=interac_present. Locale.US keeps the digits
                        // ASCII.
                        add(String.format(Locale.US, PAYMENT_METHOD_TYPES + "[%d]", index), it[index])
                    }
                }
                amount?.let { add(AMOUNT, it.toString()) }
                captureMethod?.let { add(CAPTURE_METHOD, it) }
                currency?.let { add(CURRENCY, it) }
                customer?.let { add(CUSTOMER, it) }
                description?.let { add(DESCRIPTION,it) }
                receiptEmail?.let { add(RECEIPT_EMAIL, it) }
                statementDescriptor?.let { add(STATEMENT_DESCRIPTOR, it) }
                metadata?.let {
                    for (key in it.keys) {
                        val value = it.get(key)
                        if (value != null) {
                            // The key is placed inside the brackets, so key "order" becomes
                            // metadata[order]. Entries whose value is null are skipped.
                            add(String.format(METADATA, key), value)
                        }
                    }
                }
                applicationFeeAmount?.let { add(APPLICATION_FEE_AMOUNT, it.toString()) }
                transferDataDestination?.let { add(TRANSFER_DATA_DESTINATION, it) }
                transferGroup?.let { add(TRANSFER_GROUP, it) }
                onBehalfOf?.let { add(ON_BEHALF_OF, it) }
            }
        }.build()
    }

    companion object {
        private const val PATH = "/v1/payment_intents"
        private const val PAYMENT_METHOD_TYPES = "payment_method_types"
        private const val AMOUNT = "amount"
        private const val CAPTURE_METHOD = "capture_method"
        private const val CURRENCY = "currency"
        private const val CUSTOMER = "customer"
        private const val DESCRIPTION = "description"
        private const val RECEIPT_EMAIL = "receipt_email"
        private const val STATEMENT_DESCRIPTOR = "statement_descriptor"
        private const val METADATA = "metadata[%s]"
        private const val TRANSFER_DATA_DESTINATION = "transfer_data[destination]"
        private const val TRANSFER_GROUP = "transfer_group"
        private const val ON_BEHALF_OF = "on_behalf_of"
        private const val APPLICATION_FEE_AMOUNT = "application_fee_amount"
    }
}
