// Stand-in for the card-reader firmware-update (OTA) controller of the BBPOS reader library (not
// served): a device, so a plain placeholder that the Stripe Terminal graph only passes around.
package com.stripe.bbpos.bbdevice.ota;

public class BBDeviceOTAController {
}
