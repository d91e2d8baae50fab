// Stand-in for the Stripe Terminal SDK's BbposDeviceController (card-reader device, not served): a
// plain placeholder that the Terminal graph only passes around.
package com.stripe.stripeterminal.bbpos;

public class BbposDeviceController {
}
