// Replaces the Stripe Terminal SDK's LocationServicesValidator (not served): a placeholder the
// Terminal graph only passes around.
package com.stripe.stripeterminal;

public class LocationServicesValidator {
}
