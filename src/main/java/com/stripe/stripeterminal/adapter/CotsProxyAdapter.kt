/*
 * Bridges the terminal's Adapter calls to a COTS adapter object that is reached only through
 * reflection. Each supported call looks up a public method on com.stripe.cots.CotsAdapter by name
 * and parameter types, then invokes it on the adapter passed in. Discovery runs as a
 * DiscoverReadersOperation held in operationInProgress, so cancelDiscoverReaders can find it.
 * Connect and disconnect also report to the TerminalStatusManager. Payment collection turns a
 * reflected ContactlessResult into encrypted EMV data, while update, reusable-card and
 * collect-cancel calls throw UNSUPPORTED_OPERATION.
 */
package com.stripe.stripeterminal.adapter

import com.google.common.collect.Lists
import com.stripe.stripeterminal.TerminalStatusManager
import com.stripe.stripeterminal.callable.DiscoveryListener
import com.stripe.stripeterminal.callable.ReaderDisplayListener
import com.stripe.stripeterminal.callable.ReaderSoftwareUpdateListener
import com.stripe.stripeterminal.log.Log
import com.stripe.stripeterminal.model.external.DeviceType
import com.stripe.stripeterminal.model.external.DiscoveryConfiguration
import com.stripe.stripeterminal.model.external.PaymentIntent
import com.stripe.stripeterminal.model.external.Reader
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate
import com.stripe.stripeterminal.model.external.TerminalException
import com.stripe.stripeterminal.model.internal.PaymentMethodData
import java.lang.reflect.Method

class CotsProxyAdapter(private val statusManager: TerminalStatusManager, private val adapter: Any) :
    Adapter() {

    override fun cancelCollectPaymentMethod() {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Cancellation of a COTS transaction can only happen from the activity"
        )
    }

    override fun cancelDiscoverReaders(cancelSilently: Boolean) {
        // When no operation is running, the cancel is recorded against the
        // DiscoverReadersOperation type through setOperationToCancel. Otherwise it is forwarded
        // only if the running operation is a discovery.
        if (operationInProgress.javaClass == NullOperation::class.java) {
            setOperationToCancel(DiscoverReadersOperation::class.java)
        } else if (verifyOperationInProgress(DiscoverReadersOperation::class.java)) {
            (operationInProgress as DiscoverReadersOperation).cancel(cancelSilently)
        }
    }

    override fun checkForUpdate(): ReaderSoftwareUpdate {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            "The COTS adapter doesn't support updates"
        )
    }

    override fun collectPaymentMethod(
        paymentIntent: PaymentIntent,
        listener: ReaderDisplayListener
    ): PaymentMethodData {
        // The amount is passed as an Int to match the collectPaymentMethod(Int) signature looked
        // up below. The three ContactlessResult getters are read through reflection, and each of
        // them may return null.
        val contactlessResultClass = Class.forName("com.stripe.cots.ContactlessResult")
        val collectPaymentMethod = getCotsAdapterMethod("collectPaymentMethod", Int::class.java)
        val outcome = collectPaymentMethod.invoke(adapter, paymentIntent.amount)
        val contactlessOutcome = contactlessResultClass.getMethod("getOutcome").invoke(outcome)
        val emvBlob = contactlessResultClass.getMethod("getEmvBlob").invoke(outcome) as String?
        val encryptedTrack2 = contactlessResultClass.getMethod("getEncryptedTrack2").invoke(outcome) as String?
        val encryptedCryptogram = contactlessResultClass.getMethod("getCryptogram").invoke(outcome) as String?

        val contactlessOutcomeType = Class.forName("com.stripe.cots.ContactlessOutcome")
        // The outcome is first matched against the ContactlessOutcome enum constants and then by
        // name. CANCELED and ERROR throw, and any other outcome falls through to the null check
        // below. requireNotNull throws IllegalArgumentException if the class is not an enum.
        for (o in requireNotNull(contactlessOutcomeType.enumConstants)) {
            if (contactlessOutcome == o) {
                when (contactlessOutcome.toString()) {
                    "CANCELED" -> {
                        throw TerminalException(
                            TerminalException.TerminalErrorCode.CANCELED,
                            "Contactless transaction was canceled"
                        )
                    }
                    "ERROR" -> {
                        throw TerminalException(
                            TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            "Contactless transaction failed"
                        )
                    }
                }
            }
        }

        // All three fields must be present for any outcome that was not rejected above, or the
        // result counts as invalid.
        if (emvBlob == null || encryptedTrack2 == null || encryptedCryptogram == null) {
            throw TerminalException(
                TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Invalid contactless result"
            )
        }

        return PaymentMethodData.newEncryptedEmvData(emvBlob, encryptedTrack2, encryptedCryptogram)
    }

    override fun connectReader(reader: Reader): Reader {
        // A reader without a cotsDevice is rejected before any reflective call, so the status
        // manager never hears of it.
        if (reader.cotsDevice == null) {
            throw TerminalException(
                TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Invalid reader"
            )
        }
        val connectReader = getCotsAdapterMethod("connectReader", Class.forName("com.stripe.cots.CotsReader"))
        connectReader.invoke(adapter, reader.cotsDevice)
        // The connection is reported only after invoke returns. If the COTS call throws, invoke
        // wraps the error in an InvocationTargetException and statusManager.connected is skipped.
        statusManager.connected(reader)
        return reader
    }

    override fun disconnectReader() {
        getCotsAdapterMethod("disconnectReader").invoke(adapter)
        // The COTS side disconnects first, and only then is the disconnect marked as expected.
        statusManager.expectedDisconnect()
    }

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        // The operation is stored before execute runs, so a cancelDiscoverReaders call made during
        // discovery can reach it.
        operationInProgress = DiscoverReadersOperation(listener)
        operationInProgress.execute()
    }

    override fun installUpdate(update: ReaderSoftwareUpdate, listener: ReaderSoftwareUpdateListener) {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            "The COTS adapter doesn't support updates"
        )
    }

    override fun readReusableCard(listener: ReaderDisplayListener): PaymentMethodData {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            "The COTS adapter doesn't support readReusableCard"
        )
    }

    /**
     * The class and method are resolved again on each call. A missing class throws
     * ClassNotFoundException and a wrong name or signature throws NoSuchMethodException. For
     * example, getCotsAdapterMethod("disconnectReader") finds the method that takes no arguments.
     */
    private fun getCotsAdapterMethod(methodName: String, vararg parameterType: Class<*>): Method {
        val cotsAdapter = Class.forName("com.stripe.cots.CotsAdapter")
        return cotsAdapter.getMethod(methodName, *parameterType)
    }

    private inner class DiscoverReadersOperation(private val listener: DiscoveryListener) :
        ReaderOperation<Unit>() {
        override fun execute() {
            // The single device returned by the COTS adapter is wrapped in one COTS_DEVICE Reader,
            // so the listener always receives a one-element list. The result then comes from get.
            val device = getCotsAdapterMethod("discoverReaders").invoke(adapter)
            val reader = Reader(null, device, DeviceType.COTS_DEVICE, null, false)
            listener.onUpdateDiscoveredReaders(Lists.newArrayList(reader))
            get()
        }

        fun cancel(cancelSilently: Boolean) {
            // A silent cancel completes the operation with null and leaves the COTS adapter alone.
            // A reported cancel first disconnects the COTS adapter, then fails the operation with
            // CANCELED.
            if (cancelSilently) {
                set(null)
            } else {
                getCotsAdapterMethod("disconnectReader").invoke(adapter)
                setException(
                    TerminalException(
                        TerminalException.TerminalErrorCode.CANCELED,
                        "DiscoverReaders was canceled by the user"
                    )
                )
            }
        }
    }

    companion object {
        private val LOGGER = Log.getLogger(BbposBluetoothAdapter::class.java)
    }
}
