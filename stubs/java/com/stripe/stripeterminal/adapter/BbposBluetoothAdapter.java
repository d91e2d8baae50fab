// Stand-in for the Stripe Terminal SDK's Bluetooth card-reader adapter (a device, not served): a
// plain placeholder that the Terminal graph only passes to the master adapter.
package com.stripe.stripeterminal.adapter;

public class BbposBluetoothAdapter {
}
