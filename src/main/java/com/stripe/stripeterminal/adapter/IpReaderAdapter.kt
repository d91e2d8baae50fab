/*
 * Adapter for IP-connected readers in which discovery is the working path. discoverReaders wraps
 * the request in a DiscoverReadersOperation. That operation fetches a connection token, asks the
 * IpReaderController for readers at the configured location and passes the list to the listener.
 * The operation is kept in operationInProgress so cancelDiscoverReaders can finish it, either
 * silently or with a CANCELED error.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.ConnectionTokenManager
import com.stripe.stripeterminal.callable.DiscoveryListener
import com.stripe.stripeterminal.callable.ReaderDisplayListener
import com.stripe.stripeterminal.callable.ReaderSoftwareUpdateListener
import com.stripe.stripeterminal.ipreader.IpReaderController
import com.stripe.stripeterminal.log.Log
import com.stripe.stripeterminal.model.external.DiscoveryConfiguration
import com.stripe.stripeterminal.model.external.PaymentIntent
import com.stripe.stripeterminal.model.external.Reader
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate
import com.stripe.stripeterminal.model.external.TerminalException
import com.stripe.stripeterminal.model.internal.PaymentMethodData

internal class IpReaderAdapter(
    private val ipReaderController: IpReaderController,
    private val connectionTokenManager: ConnectionTokenManager
) : Adapter() {

    override fun cancelCollectPaymentMethod() {
        TODO("not implemented")
    }

    override fun cancelDiscoverReaders(cancelSilently: Boolean) {
        LOGGER.d("cancelDiscoverReaders")
        // If nothing is running, the cancel is recorded against the discovery type through
        // setOperationToCancel. Otherwise it is forwarded only when the running operation is a
        // discovery.
        if (operationInProgress.javaClass == NullOperation::class.java) {
            setOperationToCancel(DiscoverReadersOperation::class.java)
        } else if (verifyOperationInProgress(DiscoverReadersOperation::class.java)) {
            (operationInProgress as DiscoverReadersOperation).cancel(cancelSilently)
        }
    }

    override fun checkForUpdate(): ReaderSoftwareUpdate {
        TODO("not implemented")
    }

    override fun collectPaymentMethod(
        paymentIntent: PaymentIntent,
        listener: ReaderDisplayListener
    ): PaymentMethodData {
        TODO("not implemented")
    }

    override fun connectReader(reader: Reader): Reader {
        TODO("not implemented")
    }

    override fun disconnectReader() {
        TODO("not implemented")
    }

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        LOGGER.d("discoverReaders")
        // The operation is assigned before execute, so a cancel that arrives during discovery
        // finds it in operationInProgress.
        operationInProgress = DiscoverReadersOperation(config, listener)
        operationInProgress.execute()
    }

    override fun installUpdate(update: ReaderSoftwareUpdate, listener: ReaderSoftwareUpdateListener) {
        TODO("not implemented")
    }

    override fun readReusableCard(listener: ReaderDisplayListener): PaymentMethodData {
        TODO("not implemented")
    }

    private inner class DiscoverReadersOperation(
        private val config: DiscoveryConfiguration,
        private val listener: DiscoveryListener
    ) : ReaderOperation<Void?>() {

        override fun execute(): Void? {
            // A token is fetched on every discovery, and the listener receives a single update
            // holding whatever list the controller returns.
            listener.onUpdateDiscoveredReaders(
                ipReaderController.discoverReaders(connectionTokenManager.getToken(), config.location)
            )

            // The return value of execute is whatever get yields. After a silent cancel that value
            // is null.
            return get()
        }

        internal fun cancel(cancelSilently: Boolean) {
            // Unlike the COTS discovery, cancelling here does not disconnect anything. It only
            // completes the operation, with null when silent or with a CANCELED exception
            // otherwise.
            if (cancelSilently) {
                set(null)
            } else {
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
        private val LOGGER = Log.getLogger(IpReaderAdapter::class.java)
    }
}
