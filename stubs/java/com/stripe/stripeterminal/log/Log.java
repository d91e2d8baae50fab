// Replaces the Stripe Terminal SDK's Log (not served): per-class debug loggers over
// java.util.logging.
package com.stripe.stripeterminal.log;

import java.util.logging.Level;

public final class Log {
    private final java.util.logging.Logger logger;

    private Log(java.util.logging.Logger logger) {
        this.logger = logger;
    }

    public static Log getLogger(Class<?> type) {
        return new Log(java.util.logging.Logger.getLogger(type.getName()));
    }

    public void d(String message) {
        logger.log(Level.FINE, message);
    }
}
