// Replaces the Stripe Terminal SDK's Base64Encoder (not served): a type the Terminal graph only
// passes to RpcService.
package com.stripe.stripeterminal.model.internal;

public class Base64Encoder {
}
