// Replaces the Stripe Terminal SDK's Clock (not served): a type the Terminal graph only passes to
// the log and simulated-reader classes.
package com.stripe.stripeterminal.model.internal;

public class Clock {
}
