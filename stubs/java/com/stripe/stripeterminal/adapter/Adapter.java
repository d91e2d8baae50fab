// Replaces the Stripe Terminal SDK's Adapter (not served): the base of the reader adapters. It
// keeps the operation in progress; a cancel asked for before an operation of that class starts is
// applied when it starts.
package com.stripe.stripeterminal.adapter;

import com.stripe.stripeterminal.callable.DiscoveryListener;
import com.stripe.stripeterminal.callable.ReaderDisplayListener;
import com.stripe.stripeterminal.callable.ReaderSoftwareUpdateListener;
import com.stripe.stripeterminal.model.external.DiscoveryConfiguration;
import com.stripe.stripeterminal.model.external.PaymentIntent;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.model.external.TerminalException;
import com.stripe.stripeterminal.model.internal.PaymentMethodData;

public abstract class Adapter {
    private ReaderOperation<?> operationInProgress = new NullOperation();
    private Class<?> operationToCancel;

    public synchronized ReaderOperation<?> getOperationInProgress() {
        return operationInProgress;
    }

    public synchronized void setOperationInProgress(ReaderOperation<?> operation) {
        operationInProgress = operation;
        if (operation.getClass() == operationToCancel) {
            operationToCancel = null;
            operation.setException(new TerminalException(
                    TerminalException.TerminalErrorCode.CANCELED, "The operation was canceled"));
        }
    }

    public synchronized void setOperationToCancel(Class<?> operationClass) {
        operationToCancel = operationClass;
    }

    public synchronized boolean verifyOperationInProgress(Class<?> operationClass) {
        return operationInProgress.getClass() == operationClass;
    }

    public abstract void cancelCollectPaymentMethod();

    public abstract void cancelDiscoverReaders(boolean cancelSilently);

    public abstract ReaderSoftwareUpdate checkForUpdate();

    public abstract PaymentMethodData collectPaymentMethod(PaymentIntent paymentIntent,
            ReaderDisplayListener listener);

    public abstract Reader connectReader(Reader reader);

    public abstract void disconnectReader();

    public abstract void discoverReaders(DiscoveryConfiguration config, DiscoveryListener listener);

    public abstract void installUpdate(ReaderSoftwareUpdate update,
            ReaderSoftwareUpdateListener listener);

    public abstract PaymentMethodData readReusableCard(ReaderDisplayListener listener);
}
