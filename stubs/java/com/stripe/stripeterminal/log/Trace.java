// Replaces the Stripe Terminal SDK's Trace (not served): a type ReportTraceRequest only wraps.
package com.stripe.stripeterminal.log;

public class Trace {
}
