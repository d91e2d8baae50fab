// Stand-in for the card-reader device controller of the BBPOS reader library (not served): a
// device, so a plain placeholder that the Stripe Terminal graph only passes around.
package com.stripe.bbpos.bbdevice;

public class BBDeviceController {
}
