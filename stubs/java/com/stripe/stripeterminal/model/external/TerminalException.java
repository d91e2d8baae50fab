// Replaces the Stripe Terminal SDK's TerminalException (not served): an error with its code.
package com.stripe.stripeterminal.model.external;

public class TerminalException extends Exception {
    private final TerminalErrorCode errorCode;

    public TerminalException(TerminalErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public TerminalErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Far fewer codes than the SDK's enum.
     */
    public enum TerminalErrorCode {
        UNSUPPORTED_OPERATION,
        CANCELED,
        UNEXPECTED_SDK_ERROR,
        INVALID_CLIENT_SECRET
    }
}
