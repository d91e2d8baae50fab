// Replaces the Stripe Terminal SDK's ReaderSoftwareUpdate (not served): a type the adapters only
// name in their update methods.
package com.stripe.stripeterminal.model.external;

public class ReaderSoftwareUpdate {
}
