// Replaces the Stripe Terminal SDK's ReaderOperation (not served): one reader operation whose
// caller may block in get() until set() or setException() completes it (the first one counts).
package com.stripe.stripeterminal.adapter;

import com.stripe.stripeterminal.model.external.TerminalException;

import java.util.concurrent.CountDownLatch;

public abstract class ReaderOperation<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T value;
    private TerminalException exception;

    public abstract T execute() throws TerminalException;

    public T get() throws TerminalException, InterruptedException {
        done.await();
        if (exception != null) {
            throw exception;
        }
        return value;
    }

    public synchronized void set(T value) {
        if (done.getCount() > 0) {
            this.value = value;
            done.countDown();
        }
    }

    public synchronized void setException(TerminalException exception) {
        if (done.getCount() > 0) {
            this.exception = exception;
            done.countDown();
        }
    }
}
