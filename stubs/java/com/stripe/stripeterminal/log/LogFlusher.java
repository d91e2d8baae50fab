// Replaces the Stripe Terminal SDK's LogFlusher (not served): holds what it is built with; no
// caller asks it to flush.
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;
import com.stripe.stripeterminal.model.internal.Clock;
import com.stripe.stripeterminal.rpc.RpcService;

public class LogFlusher {
    private final ApplicationInformation appInfo;
    private final Clock clock;
    private final RpcService rpcService;
    private final SessionTokenManager sessionTokenManager;
    private final long delayMs;

    public LogFlusher(ApplicationInformation appInfo, Clock clock, RpcService rpcService,
            SessionTokenManager sessionTokenManager, long delayMs) {
        this.appInfo = appInfo;
        this.clock = clock;
        this.rpcService = rpcService;
        this.sessionTokenManager = sessionTokenManager;
        this.delayMs = delayMs;
    }
}
